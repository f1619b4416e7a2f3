/*
 * Supplies the device's Android API level, Build.VERSION.SDK_INT, as the version.
 */
package o;

import android.os.Build;

public final class SdkVersionProvider implements VersionProvider {
    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }
}
