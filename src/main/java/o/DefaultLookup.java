/*
 * Answers every lookup with the shared NoOpTask.defaultRunnable, ignoring tracer.
 */
package o;

public class DefaultLookup implements PriorityRunnableLookup {
    @Override
    public BackgroundPriorityRunnable lookup(String tracer) {
        return NoOpTask.defaultRunnable;
    }
}
