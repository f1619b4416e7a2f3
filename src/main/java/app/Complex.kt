// A complex number whose parts are read and changed in place through static accessors.
package app

class Complex(private var real: Double, private var imaginary: Double) {
    companion object {
        @JvmStatic fun getReal(c: Complex): Double = c.real
        @JvmStatic fun setReal(c: Complex, v: Double) { c.real = v }
        @JvmStatic fun getImaginary(c: Complex): Double = c.imaginary
        @JvmStatic fun setImaginary(c: Complex, v: Double) { c.imaginary = v }
    }
}
