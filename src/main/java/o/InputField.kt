/*
 * The kinds of input field an observer may watch, and their contents: text that has a value when
 * not empty and is well formed when no ControlCharacterRule character is in it.
 */
package o

class InputField {
    class Contents(val text: String)

    sealed class Field {
        class Named(val name: String?, val contents: Contents?) : Field()
        class Basic(val contents: Contents?) : Field()
        class Extended(val contents: Contents?) : Field()
        object Unknown : Field()
    }
}

fun hasValue(contents: InputField.Contents): Boolean = contents.text.isNotEmpty()

fun isWellFormed(contents: InputField.Contents): Boolean =
    ControlCharacterRule(RuleSettings.Config("contents")).isAllowed(contents.text)
