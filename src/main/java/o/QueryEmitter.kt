/*
 * Emits by suspending on owner.query and returning its Boolean result.
 */
package o

class QueryEmitter(private val owner: BooleanQuery) : Emitter<Unit, Boolean> {

    override suspend fun emit(value: Unit): Boolean = owner.query()

    override fun dispose() = super.dispose()
}
