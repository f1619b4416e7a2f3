/*
 * The fixed values of a state: its base value and the initial value used before any sync.
 */
package app

interface StateSpecification {
  fun baseValue(): Long

  fun initial(): Long
}
