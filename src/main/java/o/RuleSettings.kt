/*
 * Settings of a text rule; Config names the rule by the id its matches carry.
 */
package o

open class RuleSettings {
    class Config(private val id: String) : RuleSettings() {
        fun ruleId(): String = id
    }
}
