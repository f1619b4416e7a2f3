// Fetches a property value and applies one.
package app

interface PropertyUpdater {
    suspend fun fetchProperty(): Any?

    suspend fun applyProperty(value: Any?)
}
