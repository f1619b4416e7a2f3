/*
 * A text rule: the characters whose codes fall in its ranges are its matches, and a text is
 * allowed as the rule decides from their count.
 */
package o

import o.RuleSettings.Config

abstract class Rule(private val config: Config) {
    abstract fun matches(value: Any?): Boolean

    abstract fun matchAt(index: Int?): Match

    abstract fun ranges(): List<IntRange>

    abstract fun count(): Int

    abstract fun isAllowed(text: String): Boolean

    fun settings(): RuleSettings = config

    fun countMatches(text: String): Int = text.count { c -> ranges().any { c.code in it } }
}
