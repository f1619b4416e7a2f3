/*
 * Common contract for view bindings: exposes the root view of the bound layout.
 */
package o;

import android.view.View;

public interface BindingProvider {

    public View getRoot();
}
