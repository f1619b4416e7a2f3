/*
 * Stores registrars in a map keyed by strings that MappingKeys builds from the definition's
 * primary type, qualifier and scope qualifier, alongside sets of registered instances and proxies and a list of
 * child modules. register stores a registrar under its primary key, and registerAll adds one entry
 * per component type that points to the same registrar. Equality and hashing depend only on the
 * random id.
 */
package overlay

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier

/**
 * Holds registrars keyed by the mapping key built from their definition, together with
 * registered instances, proxies and nested modules. Equality is based on [id].
 */
class DefinitionModule(val createdAtStart: Boolean = false) {

    // Unique id of this module; equals and hashCode rely on it.
    val id: String = IdGenerator.randomId()
    // A set of all the registered instances.
    var observers = HashSet<SingleInstanceFactory<*>>()
    // Mapping key -> registrar.
    val registrars = HashMap<String, InstanceFactory<*>>()
    val proxies = HashSet<Qualifier>()
    // Nested modules.
    val children: MutableList<DefinitionModule> = ArrayList()

    fun register(registrar: InstanceFactory<*>) {
        with(registrar.beanDefinition) {
            // A registrar whose key is already present replaces the earlier one, because
            // HashMap.put overwrites.
            putRegistrar(MappingKeys.create(primaryType, qualifier, scopeQualifier), registrar)
        }
    }

    // Registers the registrar once more under the key of each additional component type.
    fun registerAll(registrar: InstanceFactory<*>) {
        with(registrar.beanDefinition) {
            secondaryTypes.forEach {
                putRegistrar(MappingKeys.create(it, qualifier, scopeQualifier), registrar)
            }
        }
    }

    /**
     * Observers is a HashSet, so adding an equal instance twice leaves one entry.
     */
    fun addObserver(implementation: SingleInstanceFactory<*>) {
        observers.add(implementation)
    }

    fun putRegistrar(name: String, registrar: InstanceFactory<*>) {
        registrars.put(name, registrar)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val registrarsOwner = other as DefinitionModule?

        return id == registrarsOwner!!.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
