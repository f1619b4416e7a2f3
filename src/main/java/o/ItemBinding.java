/*
 * Holds typed references to the views of the item layout. inflate builds the view tree unattached,
 * optionally adds it to the parent, then hands it to bind, which looks up each required child by
 * ID and constructs the binding. bind throws a NullPointerException naming the first ID it could
 * not find. getRoot and getRootView both return the view that bind received, cast to RootView. The
 * static counters are shared by all instances and are stepped by every method.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaldara.emea.R;

public final class ItemBinding implements BindingProvider {

    // Rolling counters whose parity picks between equivalent branches; some of those branches throw.
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * Root of the layout; bind stores the very view it searched, so callers get back the same
     * object they passed in.
     */
    private final RootView rootView;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final SizedView firstSlot;
    public final SizedView secondSlot;
    public final Button footerButton;

    /**
     * Satisfies BindingProvider by delegating to getRootView; the RootView result is returned as a
     * plain View.
     */
    @Override
    public View getRoot() {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        RootView root;
        if (i % 2 == 0) {
            root = this.getRootView();
        } else {
            root = this.getRootView();
            int n = 12 / 0;
        }
        return root;
    }

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemBinding(RootView object, Button button, TextView textView, TextView textView2, ImageView imageView, SizedView sizedView, SizedView sizedView2, Button button2) {
        this.rootView = object;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.firstSlot = sizedView;
        this.secondSlot = sizedView2;
        this.footerButton = button2;
    }

    public RootView getRootView() {
        int i = stateIndex + 51;
        stateCounter = i % 128;
        RootView root = this.rootView;
        int j = stateIndex + 11;
        stateCounter = j % 128;
        return root;
    }

    /**
     * Inflates with attach set to false and calls addView itself when asked, so the view becomes
     * the last child of viewGroup. viewGroup must be non-null in that case. Binding runs after
     * attaching, so a missing ID throws with the view already added to the parent.
     */
    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = stateIndex + 11;
        stateCounter = i % 128;
        View view;
        if (i % 2 != 0) {
            view = layoutInflater.inflate(R.layout.item_layout, viewGroup, false);
        } else {
            view = layoutInflater.inflate(R.layout.item_layout, viewGroup, false);
        }
        if (attachToParent) {
            int j = stateIndex + 67;
            stateCounter = j % 128;
            viewGroup.addView(view);
            if (j % 2 == 0) {
                int n = 22 / 0;
            }
        }
        ItemBinding binding = ItemBinding.bind(view);
        int k = stateIndex + 69;
        stateCounter = k % 128;
        return binding;
    }

    public static ItemBinding bind(View view) {
        // id always holds the ID of the lookup just attempted, so when a lookup returns null the
        // message after the block names that exact view.
        int id = R.id.action_button;
        // Each missing view breaks out of this labelled block to the shared error path; reaching
        // the end of the block means every view was found.
        missingView:
        {
            // Each result is cast to the expected widget type, so a view with the right ID but a
            // different type fails with ClassCastException instead of the missing-view error.
            Button button = (Button) ViewFinder.findView(view, id);
            if (button == null) {
                break missingView;
            }
            int i = stateIndex + 49;
            stateCounter = i % 128;
            TextView titleText;
            if (i % 2 != 0) {
                id = R.id.title_text;
                titleText = (TextView) ViewFinder.findView(view, id);
            } else {
                id = R.id.title_text;
                titleText = (TextView) ViewFinder.findView(view, id);
                ((Object) null).hashCode();
            }
            if (titleText == null) {
                break missingView;
            }
            int j = stateCounter + 71;
            stateIndex = j % 128;
            TextView subtitleText;
            if (j % 2 == 0) {
                id = R.id.subtitle_text;
                subtitleText = (TextView) ViewFinder.findView(view, id);
            } else {
                id = R.id.subtitle_text;
                subtitleText = (TextView) ViewFinder.findView(view, id);
                ((Object) null).hashCode();
            }
            if (subtitleText == null) {
                break missingView;
            }
            id = R.id.icon_image;
            ImageView iconImage = (ImageView) ViewFinder.findView(view, id);
            if (iconImage == null) {
                break missingView;
            }
            int k = stateCounter + 125;
            stateIndex = k % 128;
            id = R.id.first_slot;
            SizedView firstSlot = (SizedView) ViewFinder.findView(view, id);
            if (firstSlot == null) {
                break missingView;
            }
            int m = stateIndex + 57;
            stateCounter = m % 128;
            id = R.id.second_slot;
            SizedView secondSlot = (SizedView) ViewFinder.findView(view, id);
            if (secondSlot == null) {
                break missingView;
            }
            int n = stateCounter + 123;
            stateIndex = n % 128;
            Button footerButton;
            if (n % 2 != 0) {
                id = R.id.footer_button;
                footerButton = (Button) ViewFinder.findView(view, id);
                int length = ((Object[]) null).length;
            } else {
                id = R.id.footer_button;
                footerButton = (Button) ViewFinder.findView(view, id);
            }
            if (footerButton == null) {
                break missingView;
            }
            // The root is cast to RootView, so the layout's top-level view must be of that type.
            return new ItemBinding((RootView) view, button, titleText, subtitleText, iconImage, firstSlot, secondSlot, footerButton);
        }
        // Resources.getResourceName turns the numeric ID into its "package:type/entry" form for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
