/*
 * Decides which components are tracked and the name each is reported under (null: no name).
 */
package o

interface ComponentMatcher<T> {
    fun matches(component: T): Boolean

    fun nameOf(component: T): String?
}
