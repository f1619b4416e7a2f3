/*
 * Solves a real quadratic with the standard formula, taking the discriminant's square root through
 * complexSqrt so that a negative discriminant gives a conjugate pair of roots instead of NaN.
 */
package app;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class QuadraticEquation {
    // Roots of d*x^2 + d2*x + d3 = 0, complex when the discriminant is negative.
    public static final Pair<Complex, Complex> solve(double d, double d2, double d3) {
        double d4 = -d2;
        double d5 = (d2 * d2) - ((4.0d * d) * d3);
        // Each root gets its own complexSqrt result because the Complex is changed in place. For
        // example, 1, -3, 2 gives discriminant 1 and roots (1 + 3) / 2 = 2 and (-1 + 3) / 2 = 1.
        Complex complexSqrt = complexSqrt(d5);
        Complex.setReal(complexSqrt, Complex.getReal(complexSqrt) + d4);
        // When d is 0, d6 is 0 and the double divisions give infinity or NaN rather than an
        // exception.
        double d6 = d * 2.0d;
        Complex.setReal(complexSqrt, Complex.getReal(complexSqrt) / d6);
        Complex.setImaginary(complexSqrt, Complex.getImaginary(complexSqrt) / d6);
        Complex complexSqrt2 = complexSqrt(d5);
        Complex.setReal(complexSqrt2, Complex.getReal(complexSqrt2) * (-1));
        Complex.setImaginary(complexSqrt2, Complex.getImaginary(complexSqrt2) * (-1));
        Complex.setReal(complexSqrt2, Complex.getReal(complexSqrt2) + d4);
        Complex.setReal(complexSqrt2, Complex.getReal(complexSqrt2) / d6);
        Complex.setImaginary(complexSqrt2, Complex.getImaginary(complexSqrt2) / d6);
        return TuplesKt.to(complexSqrt, complexSqrt2);
    }

    /**
     * For example, -16 gives 0 + 4i, while 0 takes the second branch and gives 0 + 0i.
     */
    public static final Complex complexSqrt(double d) {
        return d < 0.0d ? new Complex(0.0d, Math.sqrt(Math.abs(d))) : new Complex(Math.sqrt(d), 0.0d);
    }
}
