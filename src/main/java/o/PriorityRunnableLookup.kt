/*
 * Finds the background task registered under a name.
 */
package o

interface PriorityRunnableLookup {
    fun lookup(name: String): BackgroundPriorityRunnable
}
