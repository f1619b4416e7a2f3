/*
 * The qualifier the realm-write function factory is bound under.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object QualifierHolder {
    fun read(): Qualifier = named("realmWrite")
}
