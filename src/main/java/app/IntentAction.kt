/*
 * An intent action with the text it carries.
 */
package app

interface IntentAction {
    val text: String
    val action: String
}
