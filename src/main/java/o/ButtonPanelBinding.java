/*
 * Binds a panel layout's root container to its action button, title text, avatar image and body
 * text views, looking each child up by resource id and holding typed references for callers. The
 * static bind method is the only way to build an instance: it checks every required child first
 * and only then runs the private constructor. getRoot hands back the same container through
 * getRootView. Every method also steps two shared static counters modulo 128, and the parity of
 * each sum picks the branch, so which path runs depends on the order of calls across all
 * instances.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaldara.emea.R;

public final class ButtonPanelBinding implements LayoutBinding {
    // Counters feeding the parity checks below; some parities take branches that throw on purpose.
    private static int recycleCounter;
    /**
     * stateCounter starts at 1 and recycleCounter at 0; every update stores a sum reduced modulo
     * 128, so both stay within 0..127.
     */
    private static int stateCounter = 1;
    public final Button actionButton;
    public final ImageView avatarImage;
    public final TextView bodyText;
    /**
     * root and rootView are both set from the same cast view in bind, so they always reference one
     * container.
     */
    private final ContainerLayout root;
    public final ContainerLayout rootView;
    public final TextView titleText;

    @Override
    public View getRoot() {
        boolean z = true;
        int i = stateCounter + 17;
        recycleCounter = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        if (!z) {
            ContainerLayout _root = getRootView();
            int length = ((Object[]) null).length;
            return _root;
        }
        ContainerLayout _root2 = getRootView();
        int i1 = recycleCounter + 83;
        stateCounter = i1 % 128;
        return _root2;
    }

    private ButtonPanelBinding(ContainerLayout _root, Button _actionButton, ContainerLayout _rootView, TextView _titleText, ImageView _avatarImage, TextView _bodyText) {
        this.root = _root;
        this.actionButton = _actionButton;
        this.rootView = _rootView;
        this.titleText = _titleText;
        this.avatarImage = _avatarImage;
        this.bodyText = _bodyText;
    }

    public ContainerLayout getRootView() {
        boolean z = false;
        // With recycleCounter at 18, i is 95, odd, so z stays false and the field is returned
        // after recycleCounter becomes (95 + 55) % 128 = 22.
        int i = recycleCounter + 77;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        if (!z) {
            ContainerLayout _root = this.root;
            int i1 = stateCounter + 55;
            recycleCounter = i1 % 128;
            return _root;
        }
        ((Object) null).hashCode();
        return root;
    }

    public static ButtonPanelBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when any lookup returns null, the code
        // after the nested checks still holds the id that failed.
        int id = R.id.buttonPanelAction;
        Button actionButton = (Button) ViewLookup.findChildViewById(rootView, id);
        if (actionButton != null) {
            int i = stateCounter + 79;
            recycleCounter = i % 128;
            // The cast runs only after the action button is found; a root of another type then
            // fails with ClassCastException rather than the missing-view message.
            ContainerLayout root = (ContainerLayout) rootView;
            id = R.id.buttonPanelTitle;
            TextView titleText = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (titleText != null) {
                int i2 = recycleCounter + 103;
                stateCounter = i2 % 128;
                id = R.id.buttonPanelAvatar;
                ImageView avatarImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (avatarImage != null) {
                    id = R.id.buttonPanelBody;
                    TextView bodyText = (TextView) ViewLookup.findChildViewById(rootView, id);
                    if (bodyText != null) {
                        // The same cast root fills both the private root field and the public
                        // rootView field.
                        ButtonPanelBinding buttonPanelBinding = new ButtonPanelBinding(root, actionButton, root, titleText, avatarImage, bodyText);
                        int i3 = recycleCounter + 81;
                        stateCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return buttonPanelBinding;
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the first missing child into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
