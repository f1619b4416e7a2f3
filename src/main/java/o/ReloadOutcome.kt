/*
 * Where a card's balance refresh stands: under way, done with the balance, or failed.
 */
package o

sealed class ReloadOutcome {
    object Loading : ReloadOutcome()

    data class Success(val balance: Double) : ReloadOutcome()

    data class Failure(val error: Throwable) : ReloadOutcome()
}
