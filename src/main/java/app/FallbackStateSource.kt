/*
 * Reads state from a store and falls back to the specification when the store holds nothing.
 */
package app

class FallbackStateSource constructor(
  private val locality: StateStore,
  private val specification: StateSpecification
) : StateSource {
  override fun resetState() {
    locality.reset()
  }

  override fun refresh() {
    locality.refresh()
  }

  override fun baseValue(): Long {
    return specification.baseValue()
  }

  override fun snapshot(): StateSnapshot {
    // When current() is null, the specification's initial value is wrapped with a null second
    // field.
    return locality.current() ?: specification.initial().let {
      StateSnapshot(
        it,
        null
      )
    }
  }
}
