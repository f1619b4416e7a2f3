/*
 * Models the state of a list load as a closed set of cases: still loading, a finished result
 * carrying its items and optional extra fields, or a failure carrying the thrown error.
 */
package app

sealed class LoadState {
    /**
     * represents the loading state
     */
    object Loading: LoadState()
    /**
     * represents the success state
     */
    data class Success(val items: List<ListItem>,
                              val count: Int = 0,
                              val enabled: Boolean = false,
                              val title: String? = null,
                              val subtitle: String? = null,
                              val value: Double = -1.0) :
        LoadState() {

        /**
         * Every field is printed, but each one is tagged with a fixed label rather than its
         * property name.
         */
        override fun toString(): String =
            "asInterface(IPackageStatsObserver\$Stub=$items, asInterface=$count, b006300630063c0063c=$enabled, IPackageStatsObserver=$title, onGetStatsCompleted=$subtitle, IPackageStatsObserver\$Stub\$dppppp=$value)"
    }


    data class Error(val error: Throwable): LoadState()
}
