/*
 * Something named by a tag, such as a group of product options.
 */
package overlay

interface Tagged {
    val tag: String
}
