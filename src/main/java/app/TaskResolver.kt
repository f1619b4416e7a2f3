/*
 * Each process call fetches the updater's property and applies it straight back.
 */
package app

public class TaskResolver(private val task: PropertyUpdater) : Processor<Unit> {
    public override suspend fun process(unit: Unit) {
        task.applyProperty(task.fetchProperty())
    }

    override fun release() {
        super.release()
    }
}
