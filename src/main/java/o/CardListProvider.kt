/*
 * A use case that gives its output for an input at once.
 */
package o

interface CardListProvider<I, O> {
    fun fetch(input: I): O
}
