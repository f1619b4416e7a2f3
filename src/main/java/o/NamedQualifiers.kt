/*
 * The qualifier the error reporter's ClientStore is bound under.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object NamedQualifiers {
    fun clientStore(): Qualifier = named("clientStore")
}
