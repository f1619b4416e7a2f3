/*
 * Holds typed references to the views of a room list item, built by bind from an already inflated
 * root. bind fetches each child by resource id in a fixed order, stops at the first missing one
 * and throws a NullPointerException that names it; on success it passes every view to the private
 * constructor. getRoot and getRootLayout both return the stored root. Two static counters, shared
 * by every instance and by all three methods, advance on each call, and some of their parities
 * make a call throw.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.LayoutBinding;
import o.ResourceIds;
import o.ViewLookup;

public final class RoomItemBinding implements LayoutBinding {
    // Counters changed on every call; some values make the call throw.
    private static int state = 1;
    private static int seed;
    public final BuilderLayout builder;
    public final LinearLayout roomDescription;
    public final ImageView roomImageView;
    public final TextView roomInfoTitle;
    /**
     * Private, so callers reach the root only through getRoot or getRootLayout, which add the
     * counter steps.
     */
    private final RootLayout rootView;
    public final TextView roomSubTitle;
    public final LinearLayout roomTextsHolder;
    public final TextView roomTitle;
    public final LinearLayout roomWrapper;
    public final TextView skeletonRoomDescription;
    public final SkeletonBlockView skeletonRoomInfoSubtitle1;
    public final SkeletonBlockView skeletonRoomInfoSubtitle2;
    public final SkeletonBlockView skeletonRoomInfoTitle;
    public final SkeletonBlockView skeletonRoomPrice;
    public final SkeletonLineView skeletonRoomTitle;
    public final SkeletonLineView skeletonRoomSubTitle;

    /**
     * Parameter order differs from field order; for example, the builder layout comes 15th,
     * between the two skeleton line views. bind's call must follow this order, and since several
     * parameters share a type, a swap would still compile.
     */
    private RoomItemBinding(RootLayout rootLayout, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView3, SkeletonBlockView skeletonBlockView, SkeletonBlockView skeletonBlockView2, SkeletonBlockView skeletonBlockView3, SkeletonBlockView skeletonBlockView4, TextView textView4, SkeletonLineView skeletonLineView, BuilderLayout builderLayout, SkeletonLineView skeletonLineView2) {
        this.rootView = rootLayout;
        this.roomTitle = textView;
        this.roomImageView = imageView;
        this.roomInfoTitle = textView2;
        this.roomWrapper = linearLayout;
        this.roomTextsHolder = linearLayout2;
        this.roomDescription = linearLayout3;
        this.roomSubTitle = textView3;
        this.skeletonRoomInfoTitle = skeletonBlockView;
        this.skeletonRoomInfoSubtitle1 = skeletonBlockView2;
        this.skeletonRoomInfoSubtitle2 = skeletonBlockView3;
        this.skeletonRoomPrice = skeletonBlockView4;
        this.skeletonRoomDescription = textView4;
        this.skeletonRoomTitle = skeletonLineView;
        this.builder = builderLayout;
        this.skeletonRoomSubTitle = skeletonLineView2;
    }

    @Override // o.LayoutBinding
    public View getRoot() {
        // Worked from the start values seed 0 and state 1: i is 9, so state becomes 9 and the even
        // check below is skipped.
        int i = seed + 9;
        state = i % 128;
        RootLayout rootLayout = getRootLayout();
        if (i % 2 == 0) {
            // Throws NullPointerException on purpose.
            Object[] objArr = null;
            int length = objArr.length;
        }
        // getRootLayout has rewritten both counters in between, to state 33 and seed 14. So i2 is
        // 33 + 71 = 104, which is even, and the root is returned.
        int i2 = state + 71;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            // Throws NullPointerException on purpose.
            Object obj = null;
            obj.hashCode();
        }
        return rootLayout;
    }

    public RootLayout getRootLayout() {
        // Each call moves the counters twice. For example, from seed 0 it sets state to 33 and
        // then seed to (33 + 109) % 128 = 14.
        int i = seed + 33;
        state = i % 128;
        int i2 = i % 2;
        RootLayout rootLayout = this.rootView;
        int i3 = state + 109;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return rootLayout;
    }

    /**
     * Requires view to be the inflated root. It is cast to RootLayout only at the end, so any
     * other type fails with ClassCastException after all lookups succeed.
     */
    public static RoomItemBinding bind(View view) {
        // Holds the id of the view being looked up, for the error message.
        int i = ResourceIds.Id.roomTitle;
        // Each later lookup runs only if every earlier one returned non-null, so i always ends as
        // the id of the first missing view.
        TextView textView = (TextView) ViewLookup.findChildViewById(view, i);
        if (textView != null) {
            // Counter steps are mixed in with the lookups. From fresh values i2 is 97, which is
            // odd, so the check below passes.
            int i2 = seed + 97;
            state = i2 % 128;
            i = ResourceIds.Id.roomImageView;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, i);
            // An even i2 makes the array access throw NullPointerException, ending bind without
            // the missing-view message even if imageView was found.
            if (i2 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (imageView != null) {
                int i3 = state + 25;
                seed = i3 % 128;
                i = ResourceIds.Id.roomInfoTitle;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(view, i);
                // This tests for odd, the reverse of the check above. From fresh values i3 is 97 +
                // 25 = 122, so there is no exception.
                if (i3 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                if (textView2 != null) {
                    i = ResourceIds.Id.roomWrapper;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, i);
                    if (linearLayout != null) {
                        int i4 = state + 75;
                        seed = i4 % 128;
                        i = ResourceIds.Id.roomTextsHolder;
                        LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(view, i);
                        // From fresh values i4 is 97 + 75 = 172, which is even, so the throw is
                        // skipped and seed becomes 44.
                        if (i4 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        if (linearLayout2 != null) {
                            i = ResourceIds.Id.roomDescription;
                            LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(view, i);
                            if (linearLayout3 != null) {
                                i = ResourceIds.Id.roomSubTitle;
                                TextView textView3 = (TextView) ViewLookup.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = ResourceIds.Id.skeletonRoomInfoTitle;
                                    SkeletonBlockView skeletonBlockView = (SkeletonBlockView) ViewLookup.findChildViewById(view, i);
                                    if (skeletonBlockView != null) {
                                        i = ResourceIds.Id.skeletonRoomInfoSubtitle1;
                                        SkeletonBlockView skeletonBlockView2 = (SkeletonBlockView) ViewLookup.findChildViewById(view, i);
                                        if (skeletonBlockView2 != null) {
                                            i = ResourceIds.Id.skeletonRoomInfoSubtitle2;
                                            SkeletonBlockView skeletonBlockView3 = (SkeletonBlockView) ViewLookup.findChildViewById(view, i);
                                            if (skeletonBlockView3 != null) {
                                                // Counter steps without a check follow. Fresh values
                                                // give seed 122 and then state (122 + 77) % 128 =
                                                // 71.
                                                int i5 = state + 25;
                                                seed = i5 % 128;
                                                int i6 = i5 % 2;
                                                i = ResourceIds.Id.skeletonRoomPrice;
                                                SkeletonBlockView skeletonBlockView4 = (SkeletonBlockView) ViewLookup.findChildViewById(view, i);
                                                if (skeletonBlockView4 != null) {
                                                    int i7 = seed + 77;
                                                    state = i7 % 128;
                                                    int i8 = i7 % 2;
                                                    i = ResourceIds.Id.skeletonRoomDescription;
                                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = ResourceIds.Id.skeletonRoomTitle;
                                                        SkeletonLineView skeletonLineView = (SkeletonLineView) ViewLookup.findChildViewById(view, i);
                                                        if (skeletonLineView != null) {
                                                            i = ResourceIds.Id.builder;
                                                            BuilderLayout builderLayout = (BuilderLayout) ViewLookup.findChildViewById(view, i);
                                                            if (builderLayout != null) {
                                                                i = ResourceIds.Id.skeletonRoomSubTitle;
                                                                SkeletonLineView skeletonLineView2 = (SkeletonLineView) ViewLookup.findChildViewById(view, i);
                                                                if (skeletonLineView2 != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null. The root itself is never looked up; it
                                                                    // is the passed view.
                                                                    return new RoomItemBinding((RootLayout) view, textView, imageView, textView2, linearLayout, linearLayout2, linearLayout3, textView3, skeletonBlockView, skeletonBlockView2, skeletonBlockView3, skeletonBlockView4, textView4, skeletonLineView, builderLayout, skeletonLineView2);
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
                }
            }
        }
        // Every failed null check falls through to here with i still naming that view.
        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
