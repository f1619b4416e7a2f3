/*
 * The kinds of home dashboard card, declared in the order they appear on the dashboard.
 */
package common

enum class DashboardCardType {
    RICH_CONTENT,
    INBOX,
    HISTORY,
    REWARDS,
    EMAIL_PREFERENCES,
    ACCOUNT,
    PASSCODE;

    companion object {
        fun orderedValues(): List<DashboardCardType> = values().toList()
    }
}
