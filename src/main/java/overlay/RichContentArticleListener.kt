/*
 * The screen that hosts a rich-content article fragment, which the fragment closes when it is
 * left.
 */
package overlay

interface RichContentArticleListener {
    fun finish()
}
