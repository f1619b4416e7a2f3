/*
 * Fixes the base type's item type to Map.Entry and passes it the adapter with eight new
 * EntryObserver instances.
 */
package o

class MapEntryWalker<K, V>(adapter: DefaultLifecycleObserverAdapter<K, V>) :
    GetTargetFragmentRequestCodeUsageViolation<K, V, Map.Entry<K, V>>(adapter,
        Array<CompositeGeneratedAdaptersObserver>(8) { EntryObserver<K, V>() })
