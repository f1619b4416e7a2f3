/*
 * Hands out the executor that background tasks run on.
 */
package o

import java.util.concurrent.Executor

fun interface TaskExecutorHolder {
  fun executor(): Executor
}
