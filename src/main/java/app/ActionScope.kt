/*
 * Combines state ownership and a coroutine scope with a suspending action runner.
 */
package app

import kotlinx.coroutines.CoroutineScope

public interface ActionScope<T> : StateOwner<T>, CoroutineScope {
    public suspend fun runAction(action: () -> Unit): Any?
}
