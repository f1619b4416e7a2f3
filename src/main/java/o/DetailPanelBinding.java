/*
 * Binds a detail-panel layout: inflate produces the view tree, and bind resolves thirteen required
 * children, including text fields, a content LinearLayout, header and type views, and share and
 * delete buttons. The children are kept as public final fields, and the root is held privately as
 * a RootView. bind checks each child in a fixed nested order, and the first one absent ends
 * binding with a NullPointerException naming its ID. getRoot and getRootView return that root
 * while updating the static counters shared by all instances.
 */
package o;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailPanelBinding implements LayoutBinding {
    // Branch-selecting counters; their parity decides which path each call takes.
    private static int flowCounter;
    private static int flowIndex = 1;

    public final TextView dateText;

    public final TextView timeText;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView locationText;

    public final TextView noteText;

    public final TextView priceText;

    public final HeaderView headerView;

    public final TypeView typeView;

    public final ImageButton shareButton;

    public final ImageButton deleteButton;

    public final TextView footerText;

    /**
     * The root passed to bind, cast to RootView; getRoot and getRootView both return this object.
     */
    private final RootView container;

    /**
     * Both branches fetch the root the same way through getRootView; the parity of flowCounter +
     * 65 only decides which branch runs.
     */
    @Override
    public View getRoot() {
        int i = flowCounter + 65;
        flowIndex = i % 128;
        RootView rootView;
        if (i % 2 != 0) {
            rootView = getRootView();
        } else {
            rootView = getRootView();
            int length = ((Object[]) null).length;
        }
        int i2 = flowCounter + 77;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return rootView;
        }
        ((Object) null).hashCode();
        return rootView;
    }

    /**
     * The arguments follow the same order in which bind looks the views up. Many of them are
     * TextViews, so swapping two would still compile but would store the wrong view in a field;
     * keep this order matched with the call in bind.
     */
    private DetailPanelBinding(RootView rootView, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, HeaderView headerView, TypeView typeView, ImageButton imageButton, ImageButton imageButton2, TextView textView8) {
        this.container = rootView;
        this.dateText = textView;
        this.timeText = textView2;
        this.contentLayout = linearLayout;
        this.titleText = textView3;
        this.subtitleText = textView4;
        this.locationText = textView5;
        this.noteText = textView6;
        this.priceText = textView7;
        this.headerView = headerView;
        this.typeView = typeView;
        this.shareButton = imageButton;
        this.deleteButton = imageButton2;
        this.footerText = textView8;
    }

    /**
     * Reads container between two counter updates. The second update is built from the flowIndex
     * just written, so one call moves both counters.
     */
    public RootView getRootView() {
        int i = flowCounter;
        flowIndex = (i + 105) % 128;
        RootView rootView = this.container;
        flowCounter = (flowIndex + 77) % 128;
        return rootView;
    }

    /**
     * The parity of flowCounter + 11 picks the attachToRoot flag. An odd sum passes false and an
     * even sum passes true; with flowCounter 0 the sum is 11, so false is used. On either branch,
     * z set to true also adds the result to viewGroup with addView.
     */
    public static DetailPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = flowCounter + 11;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            inflate = layoutInflater.inflate(R.ActivityConstants.detailPanelLayout, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.ActivityConstants.detailPanelLayout, viewGroup, true);
            if (z) {
                viewGroup.addView(inflate);
            }
        }
        // bind receives whatever inflate returned. When attachToRoot was true, Android's inflater
        // returns viewGroup rather than the new layout root.
        DetailPanelBinding bind = bind(inflate);
        flowCounter = (flowIndex + 3) % 128;
        return bind;
    }

    /**
     * Each lookup is nested inside the null check of the one before it. The first missing view
     * therefore ends the chain, and control falls to the throw with i3 still holding that view's
     * ID. Views later in the order are never looked up.
     */
    public static DetailPanelBinding bind(View view) {
        int i = flowIndex + 27;
        flowCounter = i % 128;
        // i3 starts at dateId, so if the very first lookup fails, the message names dateId.
        int i3 = R.Id.dateId;
        TextView textView = (TextView) ViewFinder.findView(view, i3);
        if (textView != null) {
            i3 = R.Id.timeId;
            TextView textView2 = (TextView) ViewFinder.findView(view, i3);
            if (textView2 != null) {
                i3 = R.Id.contentId;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, i3);
                if (linearLayout != null) {
                    flowCounter = (flowIndex + 65) % 128;
                    i3 = R.Id.titleId;
                    TextView textView3 = (TextView) ViewFinder.findView(view, i3);
                    if (textView3 != null) {
                        i3 = R.Id.subtitleId;
                        TextView textView4 = (TextView) ViewFinder.findView(view, i3);
                        if (textView4 != null) {
                            flowIndex = (flowCounter + 27) % 128;
                            i3 = R.Id.locationId;
                            TextView textView5 = (TextView) ViewFinder.findView(view, i3);
                            if (textView5 != null) {
                                int i7 = flowIndex + 109;
                                flowCounter = i7 % 128;
                                i3 = R.Id.noteId;
                                TextView textView6 = (TextView) ViewFinder.findView(view, i3);
                                if (i7 % 2 != 0) {
                                    int length = 55 / 0;
                                }
                                if (textView6 != null) {
                                    i3 = R.Id.priceId;
                                    TextView textView7 = (TextView) ViewFinder.findView(view, i3);
                                    if (textView7 != null) {
                                        i3 = R.Id.headerId;
                                        // The lookup result is cast to HeaderView. A view that has
                                        // this ID but a different class throws ClassCastException
                                        // here, not the NullPointerException at the end.
                                        HeaderView headerView = (HeaderView) ViewFinder.findView(view, i3);
                                        if (headerView != null) {
                                            i3 = R.Id.typeId;
                                            TypeView typeView = (TypeView) ViewFinder.findView(view, i3);
                                            if (typeView != null) {
                                                i3 = R.Id.shareId;
                                                ImageButton imageButton = (ImageButton) ViewFinder.findView(view, i3);
                                                if (imageButton != null) {
                                                    i3 = R.Id.deleteId;
                                                    ImageButton imageButton2 = (ImageButton) ViewFinder.findView(view, i3);
                                                    if (imageButton2 != null) {
                                                        i3 = R.Id.footerId;
                                                        TextView textView8 = (TextView) ViewFinder.findView(view, i3);
                                                        if (textView8 != null) {
                                                            // All thirteen children are non-null at this point;
                                                            // the root argument is cast to RootView without its
                                                            // own null check.
                                                            DetailPanelBinding detailPanelBinding3 = new DetailPanelBinding((RootView) view, textView, textView2, linearLayout, textView3, textView4, textView5, textView6, textView7, headerView, typeView, imageButton, imageButton2, textView8);
                                                            flowCounter = (flowIndex + 83) % 128;
                                                            return detailPanelBinding3;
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
        // Shared by every failed lookup above, so i3 decides which resource name the message
        // reports.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
