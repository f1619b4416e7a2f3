/*
 * Builds the key a definition is stored under: its type, qualifier and scope (Koin's indexKey).
 */
package overlay

import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object MappingKeys {
    fun create(type: KClass<*>, qualifier: Qualifier?, scope: Qualifier): String = indexKey(type, qualifier, scope)
}
