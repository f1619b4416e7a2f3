/*
 * Something ranked by two weights that may be active or not.
 */
package app

interface Scorable {
  val primaryWeight: Float
  val secondaryWeight: Float
  val isActive: Boolean
}
