// Maps offsets in the original text to offsets in the text as shown.
package overlay

internal interface TextMapping {
    fun originalToTransformed(offset: Int): Int
}
