/*
 * Wraps a DataWriter so that each write is submitted to the executor under the label "Data
 * writing" and returns before the data is written.
 */
package app

import java.util.concurrent.ExecutorService

class AsyncDataWriter<T : Any>(
    private val delegate: DataWriter<T>, private val executor: ExecutorService, private val fontStyle: TaskLogger,
) : DataWriter<T> {

    override fun write(data: T) {
        ExecutorTasks.submitSafely(executor, "Data writing",fontStyle) {
            delegate.write(data)
        }
    }
}
