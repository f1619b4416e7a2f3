/*
 * A CornerSize that adds a fixed amount to another CornerSize's result and clamps the outcome at
 * 0.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    private final CornerSize cornerSize;
    private final float adjustment;

    public AdjustedCornerSize(final float adjustment2, final CornerSize cornerSize2) {
        super();
        CornerSize otherCornerSize;
        float otherAdjustment;
        // Nested wrappers are unwrapped and their adjustments summed, so new AdjustedCornerSize(2,
        // new AdjustedCornerSize(3, base)) stores base with adjustment 5.
        for (otherCornerSize = cornerSize2, otherAdjustment = adjustment2; otherCornerSize instanceof AdjustedCornerSize; otherAdjustment += ((AdjustedCornerSize)otherCornerSize).adjustment, otherCornerSize = ((AdjustedCornerSize)otherCornerSize).cornerSize) {
        }
        this.cornerSize = otherCornerSize;
        this.adjustment = otherAdjustment;
    }

    @Override
    public float evaluate(final RectF bounds) {
        // If base gives 4 and the adjustment is -6, the sum of -2 becomes 0.
        return Math.max(0.0f, this.cornerSize.evaluate(bounds) + this.adjustment);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdjustedCornerSize)) {
            return false;
        }
        final AdjustedCornerSize other = (AdjustedCornerSize)object;
        // Because of the flattening, two chains that reach the same inner size with the same total
        // adjustment are equal.
        return this.cornerSize.equals(other.cornerSize) && this.adjustment == other.adjustment;
    }

    @Override
    public int hashCode() {
        final AdjustedCornerSize value = this;

        return Arrays.hashCode(new Object[] { value.cornerSize, value.adjustment });
    }
}
