/*
 * Converts each emitted value to an int and forwards an IndexState downstream. A value that is not
 * a Number fails the cast with ClassCastException. For example, 3.7 truncates to Index(3).
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MenuCollector<T>(
    private val collector: FlowCollector<IndexState>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val number = (value as Number).toInt()
        // Zero maps to the shared default state, any other value is wrapped as an index.
        val style = if (number == 0) {
            IndexState.Default
        } else {
            IndexState.Index(number)
        }
        collector.emit(style)
    }
}
