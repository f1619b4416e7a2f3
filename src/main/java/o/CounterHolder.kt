/*
 * A process-wide source of increasing Long ids that starts at 0.
 */
package o

object CounterHolder {

    private var counter: Long = 0L

    // These two fields only feed arithmetic that never changes the returned ids.
    private var flowSeed: Int = 1
    private var flowCheck: Int = 0

    init {
        val next = flowSeed + 79
        flowCheck = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun getNextId(): Long {
        flowSeed = (flowCheck + 27) % 128
        // Post-increment returns the old value, so the first call yields 0, the next 1, and so on.
        val id = counter++
        flowSeed = (flowCheck + 103) % 128
        return id
    }
}
