/*
 * Base style that is always enabled and ignores attach; subclasses override either to change that.
 */
package app;

import android.content.Context;

public abstract class DefaultSectionStyle extends StyleBase implements ContextAttachable {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context, InputComponentStates states) {
    }
}
