// Default intrinsic measurements of a CacheParseTaskFactory. They need the measuring host's
// intrinsic pass, which is not part of this code, so each refuses.
package o

object IntrinsicDefaults {
    private fun refuse(): Nothing = throw UnsupportedOperationException("Intrinsic measurement is not supported")

    fun onGetStatsCompleted(factory: CacheParseTaskFactory, scope: TaskScope, input: TaskInput, size: Int): Int = refuse()
    fun asInterface(factory: CacheParseTaskFactory, scope: TaskScope, input: TaskInput, size: Int): Int = refuse()
    fun `IPackageStatsObserver$Stub`(factory: CacheParseTaskFactory, scope: TaskScope, input: TaskInput, size: Int): Int = refuse()
    fun b006300630063c0063c(factory: CacheParseTaskFactory, scope: TaskScope, input: TaskInput, size: Int): Int = refuse()
}
