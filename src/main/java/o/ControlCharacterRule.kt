/*
 * Decides whether text is allowed by deferring to the base Rule's counting: a string passes only
 * when countMatches reports zero, and matchAt reports a Found match tagged with the configured
 * rule id.
 */
package o

import kotlin.collections.listOf
import kotlin.ranges.IntRange
import o.RuleSettings.Config

class ControlCharacterRule(config: Config) : Rule(config) {
    private var ruleCount = 0

    /**
     * Both ranges are inclusive, so 0x20 and 0x7F themselves fall inside.
     */
    private val forbiddenRanges =
        listOf(
            // Control characters and space: 0x00 (NUL) to 0x20 (SP)
            0..0x20,
            // DEL character: 0x7F
            0x7F..0x7F,
        )

    override fun matches(value: Any?): Boolean = isAllowed(value as String)

    override fun matchAt(index: Int?): Match = findMatch(index)

    fun findMatch(index: Int?): Match.Found {
        val cfg = settings() as Config
        return Match.Found(cfg.ruleId(), index)
    }

    override fun ranges(): List<IntRange> = forbiddenRanges

    override fun count(): Int = ruleCount

    override fun isAllowed(text: String): Boolean {
        return countMatches(text) == 0
    }
}
