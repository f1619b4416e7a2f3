// A layer whose transform properties a PropertySnapshot reads.
package o

interface PropertySource {
    fun alphaValue(): Float
    fun betaValue(): Float
    fun unitFlowValue(): Float
    fun flowValue(): Float
    fun zetaValue(): Float
    fun deltaValue(): Float
    fun offsetValue(): Float
    fun etaValue(): Float
    fun timestampValue(): Long
}
