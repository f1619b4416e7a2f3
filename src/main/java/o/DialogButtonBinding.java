/*
 * Wraps an inflated dialog-button layout and keeps typed references to its parts. inflate turns
 * the layout resource into a view tree, may attach it to a parent, and hands it to bind. bind
 * looks up two ItemView children and a Button by ID and stores them with the root view cast to
 * RootView. A missing child stops binding with a NullPointerException that names that ID's
 * resource. Every method also moves the shared static counters, so their values depend on earlier
 * calls across all instances.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class DialogButtonBinding implements LayoutBinding {
    // Branch-selecting counters; their parity decides which path each call takes.
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * The root of the bound tree; bind casts the passed view itself to RootView, so the layout's
     * top element must be a RootView or the cast throws ClassCastException.
     */
    private final RootView rootView;

    public final ItemView firstView;

    public final ItemView secondView;

    public final Button actionButton;

    /**
     * Satisfies LayoutBinding by returning the same object that getRootView yields, typed as a
     * plain View.
     */
    @Override
    public View getRoot() {
        int i;
        try {
            i = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int mod = (i + 103) % 128;
        try {
            flowIndex = mod;
        } catch (Exception e2) {
            throw e2;
        }
        boolean z = (mod % 2 == 0 ? '1' : '\n') != '\n';
        RootView rootView = getRootView();
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowCounter;
        flowIndex = (i2 + 123) % 128;
        if ((i2 + 123) % 2 != 0) {
            return rootView;
        }
        ((Object) null).hashCode();
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private DialogButtonBinding(RootView rootView, ItemView itemView, ItemView itemView2, Button button) {
        this.rootView = rootView;
        this.firstView = itemView;
        this.secondView = itemView2;
        this.actionButton = button;
    }

    public RootView getRootView() {
        flowIndex = (flowCounter + 99) % 128;
        RootView rootView = this.rootView;
        int i = flowCounter + 1;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            return rootView;
        }
        int length = 35 / 0;
        return rootView;
    }

    /**
     * The parity of flowIndex + 97 chooses whether the inflater attaches the new tree to viewGroup
     * itself. For example, flowIndex 1 gives 98, which is even, so attachToRoot is false.
     * Separately, z set to true adds the inflated view with addView before binding.
     */
    public static DialogButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = flowIndex + 97;
        flowCounter = i % 128;
        View inflate;
        if (i % 2 != 0) {
            inflate = layoutInflater.inflate(R.ActivityConstants.dialogButtonLayout, viewGroup, true);
            if (!z) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.ActivityConstants.dialogButtonLayout, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        // Reached only when z is true, so the view is already in viewGroup's hierarchy when bind
        // sees it.
        viewGroup.addView(inflate);
        int i2 = flowCounter + 77;
        flowIndex = i2 % 128;
        return bind(inflate);
    }

    /**
     * Looks up children in a fixed order: first item, second item, then button. i3 is reassigned
     * before each lookup, so the exception names exactly the ID that failed. A missing button, for
     * example, gives a message ending in the buttonId resource name.
     */
    public static DialogButtonBinding bind(View view) {
        int i = flowIndex + 29;
        flowCounter = i % 128;
        int i3 = R.Id.firstItemId;
        ItemView itemView = (ItemView) ViewFinder.findView(view, i3);
        if (i % 2 != 0) {
            int length = 36 / 0;
        }
        if (itemView != null) {
            i3 = R.Id.secondItemId;
            ItemView itemView2 = (ItemView) ViewFinder.findView(view, i3);
            if (itemView2 != null) {
                int i4 = flowIndex + 83;
                flowCounter = i4 % 128;
                i3 = R.Id.buttonId;
                Button button = (Button) ViewFinder.findView(view, i3);
                if (button != null) {
                    DialogButtonBinding dialogButtonBinding2 = new DialogButtonBinding((RootView) view, itemView, itemView2, button);
                    int i5 = flowCounter + 33;
                    flowIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        int length2 = 98 / 0;
                        return dialogButtonBinding2;
                    }
                    return dialogButtonBinding2;
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // throws Resources.NotFoundException itself if the ID is unknown.
        String resourceName = view.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
