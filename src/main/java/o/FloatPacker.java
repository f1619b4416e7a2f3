/*
 * Combines two floats into one 64-bit value and wraps it through PackedLong.unboxImpl.
 */
package o;

public final class FloatPacker {

    // Packs the bits of both floats into one long, the first one in the high half.
    public static final long packFloats(float f, float f2) {
        long l = Float.floatToIntBits(f);
        long l2 = Float.floatToIntBits(f2);
        // The mask stops sign extension: for -1.0f the bits 0xBF800000 would widen to
        // 0xFFFFFFFFBF800000 and overwrite the high half.
        return PackedLong.unboxImpl(l << 32 | l2 & 0xFFFFFFFFL);
    }
}
