/*
 * Cache task handler whose put, get, remove and clear defaults each pass this handler and their
 * arguments to a matching static function of IntrinsicDefaults and return its Int
 * result; only measure has to be implemented.
 */
package o

interface CacheParseTaskFactory : CacheTask.Handler {
    fun createCachePutTask(what: TaskScope, extras: TaskInput, flags: Int): Int {
        return IntrinsicDefaults.onGetStatsCompleted(this, what, extras, flags)
    }
    fun createCacheGetTask(what: TaskScope, extras: TaskInput, flags: Int): Int {
        return IntrinsicDefaults.asInterface(this, what, extras, flags)
    }
    fun createCacheRemoveTask(what: TaskScope, extras: TaskInput, flags: Int): Int {
        return IntrinsicDefaults.`IPackageStatsObserver$Stub`(this, what, extras, flags)
    }
    fun createCacheClearTask(what: TaskScope, extras: TaskInput, flags: Int): Int {
        return IntrinsicDefaults.b006300630063c0063c(this, what, extras, flags)
    }
    /**
     * Unlike the others, it takes a nullable scope and input with Long flags, and it may return
     * null.
     */
    fun measure(what: ExecutorScope?, extras: ScheduledInput?, flags: Long): MeasureResult?

}
