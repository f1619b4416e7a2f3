/*
 * The rewards tiers a member moves through, lowest first.
 */
package o

enum class Tier { WELCOME, GREEN, GOLD }
