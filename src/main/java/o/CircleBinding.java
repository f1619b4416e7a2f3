/*
 * Binds the circle layout's views to typed fields. inflate creates the view tree unattached,
 * optionally adds it to the parent, and passes it to bind, which looks up five required children
 * by ID and builds the binding. The first missing child makes bind throw a NullPointerException
 * naming its resource. getRoot returns the same view through getRootView. The static counters are
 * shared by all instances and are stepped by each method.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaldara.emea.R;

public final class CircleBinding implements BindingProvider {

    // Rolling counters whose parity picks between equivalent branches; some of those branches throw.
    private static int stateCounter;
    private static int stateIndex = 1;
    private final RootView rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final SizedView firstSlot;
    public final SizedView secondSlot;
    public final TextView badgeText;

    @Override
    public View getRoot() {
        int i = stateCounter + 49;
        stateIndex = i % 128;
        RootView root = this.getRootView();
        int j = stateIndex + 61;
        stateCounter = j % 128;
        if (j % 2 == 0) {
            return root;
        }
        int n = 20 / 0;
        return root;
    }

    /**
     * Private, so instances only come from bind, after every view has been checked for null.
     */
    private CircleBinding(RootView rootView, ImageView imageView, TextView textView, SizedView sizedView, SizedView sizedView2, TextView textView2) {
        this.rootView = rootView;
        this.iconImage = imageView;
        this.titleText = textView;
        this.firstSlot = sizedView;
        this.secondSlot = sizedView2;
        this.badgeText = textView2;
    }

    public RootView getRootView() {
        int i = stateIndex + 1;
        stateCounter = i % 128;
        RootView root = this.rootView;
        int j = stateIndex + 65;
        stateCounter = j % 128;
        if (j % 2 == 0) {
            return root;
        }
        int n = 35 / 0;
        return root;
    }

    /**
     * Inflates with attach set to false and calls addView itself when asked, so viewGroup must be
     * non-null in that case. Binding runs after the add, so a missing view throws with the view
     * already attached.
     */
    public static CircleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = stateIndex + 69;
        stateCounter = i % 128;
        View view = layoutInflater.inflate(R.layout.circle_layout, viewGroup, false);
        if (attachToParent) {
            int j = stateCounter + 19;
            stateIndex = j % 128;
            viewGroup.addView(view);
            if (j % 2 == 0) {
                int n = 86 / 0;
            }
        }
        CircleBinding binding = CircleBinding.bind(view);
        int k = stateIndex + 103;
        stateCounter = k % 128;
        return binding;
    }

    public static CircleBinding bind(View view) {
        // id tracks the lookup just attempted, so the failure message after the nested checks
        // names the missing view.
        int id = R.id.circle_icon_image;
        ImageView imageView = (ImageView) ViewFinder.findView(view, id);
        // A null at any level skips the remaining lookups and falls through to the throw below;
        // only the innermost branch returns.
        if (imageView != null) {
            int i = stateIndex + 121;
            stateCounter = i % 128;
            id = R.id.circle_title_text;
            TextView titleView = (TextView) ViewFinder.findView(view, id);
            if (titleView != null) {
                // These slot IDs are the same ones ItemBinding.bind looks up, so both layouts use
                // them.
                id = R.id.first_slot;
                SizedView firstSlot = (SizedView) ViewFinder.findView(view, id);
                if (firstSlot != null) {
                    id = R.id.second_slot;
                    SizedView secondSlot = (SizedView) ViewFinder.findView(view, id);
                    if (secondSlot != null) {
                        id = R.id.badge_text;
                        TextView badgeView = (TextView) ViewFinder.findView(view, id);
                        if (badgeView != null) {
                            // The root must be a RootView, or this cast throws ClassCastException.
                            RootView root = (RootView) view;
                            CircleBinding binding = new CircleBinding(root, imageView, titleView, firstSlot, secondSlot, badgeView);
                            int j = stateCounter + 45;
                            stateIndex = j % 128;
                            return binding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
