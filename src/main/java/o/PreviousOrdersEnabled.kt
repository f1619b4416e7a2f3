/*
 * Returns the order source's check result unchanged and ignores its Unit input.
 */
package o

public class PreviousOrdersEnabled(private val repository: OrderSource) : ActionHandler<Unit, Boolean> {

    override suspend fun handle(input: Unit): Boolean {
        return repository.check()
    }
}
