/*
 * The qualifier of Koin's root scope, which top-level definitions belong to.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object ScopeRegistry {
    fun rootQualifier(): Qualifier = named("_root_")
}
