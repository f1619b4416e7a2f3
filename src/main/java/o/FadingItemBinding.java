/*
 * Binds an item layout's ContainerLayout root to its required icon and place-types child views and
 * exposes them as typed fields. bind looks up the two children in order, throws naming the first
 * one that is absent, and otherwise builds the instance with the root passed twice. getRoot
 * returns the private root through getRootView. Both counters are static and shared by every
 * instance, so each call changes the branch parity seen by the next.
 */
package o;

import android.view.View;
import com.jaldara.emea.R;

public final class FadingItemBinding implements LayoutBinding {
    // Counters feeding the parity checks below; some parities take branches that throw on purpose.
    private static int revisionCounter = 1;
    private static int stateCounter;
    /**
     * containerView and rootView receive the same cast root in bind, so both always point to one
     * object.
     */
    public final ContainerLayout containerView;
    public final IconView iconView;
    private final ContainerLayout rootView;
    public final PlaceTypesView placeTypes;

    @Override
    public View getRoot() {
        boolean z = true;
        int i = stateCounter + 63;
        revisionCounter = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            ContainerLayout _rootView = getRootView();
            int length = ((Object[]) null).length;
            return _rootView;
        }
        ContainerLayout _rootView2 = getRootView();
        int i1 = stateCounter + 75;
        revisionCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return _rootView2;
        }
        ((Object) null).hashCode();
        return _rootView2;
    }

    private FadingItemBinding(ContainerLayout _rootView, IconView _iconView, PlaceTypesView _placeTypes, ContainerLayout _containerView) {
        this.rootView = _rootView;
        this.iconView = _iconView;
        this.placeTypes = _placeTypes;
        this.containerView = _containerView;
    }

    public ContainerLayout getRootView() {
        // Worked: with revisionCounter at 1, stateCounter becomes 14 and i1 is 59, odd, so the
        // field is returned at once.
        int i = revisionCounter + 13;
        stateCounter = i % 128;
        ContainerLayout containerLayout = this.rootView;
        int i1 = stateCounter + 45;
        revisionCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return containerLayout;
        }
        ((Object) null).hashCode();
        return containerLayout;
    }

    /**
     * iconView is looked up before placeTypes; the cast to ContainerLayout runs only once both are
     * found.
     */
    public static FadingItemBinding bind(View rootView) {
        int i = revisionCounter + 15;
        stateCounter = i % 128;
        int id = R.id.iconView;
        IconView iconView = (IconView) ViewLookup.findChildViewById(rootView, id);
        if (iconView != null) {
            int i1 = stateCounter + 81;
            revisionCounter = i1 % 128;
            id = R.id.placeTypes;
            PlaceTypesView placeTypes = (PlaceTypesView) ViewLookup.findChildViewById(rootView, id);
            if (placeTypes != null) {
                ContainerLayout root = (ContainerLayout) rootView;
                FadingItemBinding fadingItemBinding = new FadingItemBinding(root, iconView, placeTypes, root);
                int i2 = revisionCounter + 17;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    return fadingItemBinding;
                }
                ((Object) null).hashCode();
                return fadingItemBinding;
            }
        }
        // id still holds the lookup that returned null, so the message names that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
