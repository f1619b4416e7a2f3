/*
 * Inflates or binds a detail card layout and keeps typed references to its toolbar, images, three
 * buttons, several text views, a body text view and a wrapper around one more child. bind checks
 * every required child in a fixed order and throws, naming the first one that is absent, before
 * the private constructor runs. inflate builds the view without attaching, optionally adds it to
 * parent, then delegates to bind. Two shared static counters are stepped modulo 128 on each call,
 * and their parity picks the branch.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaldara.emea.R;

public final class DetailCardBinding implements LayoutBinding {
    // Counters feeding the parity checks below; some parities take branches that throw on purpose.
    private static int counter = 1;
    /**
     * stateCounter starts at 0 and counter at 1; every write reduces the sum modulo 128.
     */
    private static int stateCounter;
    public final ImageView avatarImage;
    private final ContainerLayout container;
    public final TextView footerText;
    public final ImageView iconImage;
    public final ButtonView primaryButton;
    /**
     * Unlike the other fields, this one is not a found view cast directly but the result of
     * RootViewWrapper.of applied to the child found by rootVirtualView.
     */
    public final RootViewWrapper rootWrapper;
    public final ButtonView secondaryButton;
    public final TextView statusText;
    public final TextView subtitleText;
    public final ToolbarView toolbarView;
    public final TextView titleText;
    public final ButtonView unitFlow;
    public final BodyTextView bodyText;

    @Override
    public View getRoot() {
        boolean z = true;
        int i = stateCounter + 67;
        counter = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        ContainerLayout _container;
        if (!z) {
            _container = getContainer();
            int length = ((Object[]) null).length;
        } else {
            _container = getContainer();
        }
        int i1 = counter + 37;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            return _container;
        }
        return _container;
    }

    private DetailCardBinding(ContainerLayout _container, ToolbarView _toolbarView, ImageView _iconImage, RootViewWrapper _rootWrapper, ButtonView _primaryButton, ButtonView _secondaryButton, ButtonView _unitFlow, TextView _titleText, ImageView _avatarImage, TextView _subtitleText, TextView _footerText, TextView _statusText, BodyTextView _bodyText) {
        this.container = _container;
        this.toolbarView = _toolbarView;
        this.iconImage = _iconImage;
        this.rootWrapper = _rootWrapper;
        this.primaryButton = _primaryButton;
        this.secondaryButton = _secondaryButton;
        this.unitFlow = _unitFlow;
        this.titleText = _titleText;
        this.avatarImage = _avatarImage;
        this.subtitleText = _subtitleText;
        this.footerText = _footerText;
        this.statusText = _statusText;
        this.bodyText = _bodyText;
    }

    public ContainerLayout getContainer() {
        int i = stateCounter + 47;
        counter = i % 128;
        ContainerLayout containerLayout = this.container;
        int i1 = counter + 37;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            return containerLayout;
        }
        return containerLayout;
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = stateCounter + 31;
        counter = i % 128;
        // Passing parent with attach set to false lets the inflater use parent for layout params
        // while the attach is left to addView; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
            int i1 = stateCounter + 111;
            counter = i1 % 128;
        }
        DetailCardBinding bind = bind(root);
        int i2 = stateCounter + 51;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return bind;
        }
        ((Object) null).hashCode();
        return bind;
    }

    /**
     * Looks up eleven children in a fixed order, each nested under the previous null check, so the
     * first missing one stops the chain and its id reaches the throw at the end.
     */
    public static DetailCardBinding bind(View rootView) {
        int id = R.id.toolbarView;
        ToolbarView toolbarView = (ToolbarView) ViewLookup.findChildViewById(rootView, id);
        if (toolbarView != null) {
            id = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (iconImage != null) {
                int i = counter + 1;
                stateCounter = i % 128;
                id = R.id.rootVirtualView;
                // This child is fetched as a plain View with no cast, then wrapped before the
                // button lookups continue.
                View rootView2 = ViewLookup.findChildViewById(rootView, id);
                if (rootView2 != null) {
                    int i1 = counter + 119;
                    stateCounter = i1 % 128;
                    RootViewWrapper rootWrapper = RootViewWrapper.of(rootView2);
                    id = R.id.primaryButton;
                    ButtonView primaryButton = (ButtonView) ViewLookup.findChildViewById(rootView, id);
                    if (primaryButton != null) {
                        id = R.id.secondaryButton;
                        ButtonView secondaryButton = (ButtonView) ViewLookup.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            int i2 = counter + 27;
                            stateCounter = i2 % 128;
                            id = R.id.unitFlow;
                            ButtonView unitFlow = (ButtonView) ViewLookup.findChildViewById(rootView, id);
                            // The parity test runs after the unitFlow lookup but before its null
                            // check, so it fires whether or not that child exists.
                            if (i2 % 2 != 0) {
                                int i3 = 88 / 0;
                            }
                            if (unitFlow != null) {
                                id = R.id.detailTitleText;
                                TextView titleText = (TextView) ViewLookup.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.avatarImage;
                                    ImageView avatarImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
                                    if (avatarImage != null) {
                                        id = R.id.subtitleText;
                                        TextView subtitleText = (TextView) ViewLookup.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = R.id.footerText;
                                            TextView footerText = (TextView) ViewLookup.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                id = R.id.statusText;
                                                TextView statusText = (TextView) ViewLookup.findChildViewById(rootView, id);
                                                if (statusText != null) {
                                                    id = R.id.bodyText;
                                                    BodyTextView bodyText = (BodyTextView) ViewLookup.findChildViewById(rootView, id);
                                                    if (bodyText != null) {
                                                        // rootView is cast to ContainerLayout only here,
                                                        // after every child has been found.
                                                        return new DetailCardBinding((ContainerLayout) rootView, toolbarView, iconImage, rootWrapper, primaryButton, secondaryButton, unitFlow, titleText, avatarImage, subtitleText, footerText, statusText, bodyText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
