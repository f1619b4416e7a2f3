/*
 * Inflates or binds a layout whose LinearLayout root holds one required title TextView, and
 * exposes the text view plus the root. inflate never lets the inflater attach the view; it adds
 * the view to parent itself when asked, then passes it to bind, which checks the child and builds
 * the instance. Each method also steps two shared static counters modulo 128, and their parity
 * picks the branch taken.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jaldara.emea.R;

public final class TitledLayoutBinding implements LayoutBinding {
    // Counters feeding the parity checks below; some parities take branches that throw on purpose.
    private static int counter = 1;
    /**
     * counter starts at 1 and stateCounter at 0; both are kept in 0..127 by the modulo on every
     * write.
     */
    private static int stateCounter = 0;
    private final LinearLayout container;
    public final TextView titleText;

    @Override
    public View getRoot() {
        int i = stateCounter + 117;
        counter = i % 128;
        LinearLayout _container = getContainer();
        int i1 = stateCounter + 51;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            return _container;
        }
        int i2 = 25 / 0;
        return _container;
    }

    private TitledLayoutBinding(LinearLayout _container, TextView _titleText) {
        this.container = _container;
        this.titleText = _titleText;
    }

    public LinearLayout getContainer() {
        int i = counter + 79;
        stateCounter = i % 128;
        LinearLayout _container = this.container;
        if (i % 2 != 0) {
            int i1 = 1 / 0;
        }
        return _container;
    }

    public static TitledLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent for the root's
        // layout params while leaving the attach to addView; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.titled_layout, parent, false);
        if (attachToParent) {
            int i = counter + 39;
            stateCounter = i % 128;
            parent.addView(root);
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        TitledLayoutBinding bind = bind(root);
        int i1 = counter + 5;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            return bind;
        }
        int i2 = 23 / 0;
        return bind;
    }

    /**
     * The cast of rootView to LinearLayout happens only after the title is found, so a missing
     * title is reported before a wrong root type.
     */
    public static TitledLayoutBinding bind(View rootView) {
        int i = stateCounter + 73;
        counter = i % 128;
        int id = R.id.titleText;
        TextView titleText = (TextView) ViewLookup.findChildViewById(rootView, id);
        if (titleText != null) {
            TitledLayoutBinding titledLayoutBinding = new TitledLayoutBinding((LinearLayout) rootView, titleText);
            int i1 = stateCounter + 97;
            counter = i1 % 128;
            return titledLayoutBinding;
        }
        // Resolves the numeric id to its resource name so the exception names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
