/*
 * An item of a drop-down; model gives what it stands for.
 */
package overlay

open class SpinnerItem {
    open fun model(): Any? = null
}
