/*
 * Binds a calendar-entry layout whose root is a ContainerView holding a PeriodsView and a
 * SpecialDaysView. inflate always inflates without attaching, leaves attachment to the z flag, and
 * then calls bind. bind requires both children and throws a NullPointerException naming the first
 * missing ID. getRoot returns the container through getContainerView, and each call moves the
 * shared static counters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CalendarEntryBinding implements LayoutBinding {
    // Branch-selecting counters; their parity decides which path each call takes.
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * The root view given to bind, cast to ContainerView, and the value getRoot returns.
     */
    private final ContainerView containerView;

    public final PeriodsView periodsView;

    /**
     * Holds the SpecialDaysView found under specialDaysId, not a state object.
     */
    public final SpecialDaysView stateView;

    @Override
    public View getRoot() {
        int i;
        try {
            i = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int mod = (i + 53) % 128;
        try {
            flowIndex = mod;
            // Goes through getContainerView rather than the field, so that accessor's counter
            // update also happens on every getRoot call.
            ContainerView containerView = getContainerView();
            int i2 = flowCounter;
            flowIndex = (i2 + 19) % 128;
            return containerView;
        } catch (Exception e2) {
            throw e2;
        }
    }

    private CalendarEntryBinding(ContainerView containerView, PeriodsView periodsView, SpecialDaysView specialDaysView2) {
        this.containerView = containerView;
        this.periodsView = periodsView;
        this.stateView = specialDaysView2;
    }

    public ContainerView getContainerView() {
        try {
            flowIndex = (flowCounter + 51) % 128;
        } catch (Exception e) {
            throw e;
        }
        ContainerView containerView = this.containerView;
        int i = flowIndex;
        flowCounter = (i + 117) % 128;
        return containerView;
    }

    public static CalendarEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so bind always receives the inflated layout root, never
        // viewGroup. z alone decides whether addView attaches it.
        View inflate = layoutInflater.inflate(R.ActivityConstants.calendarEntryLayout, viewGroup, false);
        if (z) {
            int i2 = flowIndex + 51;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                viewGroup.addView(inflate);
                int length = ((Object[]) null).length;
            } else {
                viewGroup.addView(inflate);
            }
        }
        CalendarEntryBinding bind = bind(inflate);
        int i = flowCounter + 25;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            return bind;
        }
        ((Object) null).hashCode();
        return bind;
    }

    /**
     * Checks periodsId first and specialDaysId second. i2 holds whichever ID was being checked
     * when a lookup returned null.
     */
    public static CalendarEntryBinding bind(View view) {
        int i = flowCounter + 67;
        flowIndex = i % 128;
        int i2 = R.Id.periodsId;
        PeriodsView periodsView = (PeriodsView) ViewFinder.findView(view, i2);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (periodsView != null) {
            i2 = R.Id.specialDaysId;
            SpecialDaysView specialDaysView = (SpecialDaysView) ViewFinder.findView(view, i2);
            if (specialDaysView != null) {
                // Casts the passed view itself to ContainerView, so bind needs the layout root and
                // not one of its children.
                CalendarEntryBinding calendarEntryBinding = new CalendarEntryBinding((ContainerView) view, periodsView, specialDaysView);
                int i3 = flowCounter + 59;
                flowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    return calendarEntryBinding;
                }
                int length = ((Object[]) null).length;
                return calendarEntryBinding;
            }
        }
        // Turns the failing ID into its resource name, so the message identifies which required
        // child the layout lacked.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
