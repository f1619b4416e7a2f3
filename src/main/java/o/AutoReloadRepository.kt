/*
 * Sends an auto-reload request to card operations. When reload is enabled, the new profile goes
 * out as an update. When it is disabled, the card is only refreshed and wrapped in a result with
 * no challenge or CVV demand.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO

class AutoReloadRepository(private val repository: CardOperations) :
    AutoReloadHandler<AutoReloadRequest, AutoReloadChallengePossibilityDTO> {

    override suspend fun process(request: AutoReloadRequest): AutoReloadChallengePossibilityDTO {
        return loadChallenge(request)
    }

    override fun release() = super.release()

    /** Enabling needs a profile to update; disabling only refreshes the card. */
    suspend fun loadChallenge(param: AutoReloadRequest): AutoReloadChallengePossibilityDTO =
        if (param.enabled) {

            // Enabling without a profile throws IllegalArgumentException here, before any update
            // call is made.
            requireNotNull(param.cardAutoReloadProfileVO)

            repository.updateAutoReload(
                card = param.card,
                newAutoReloadProfileVO = param.cardAutoReloadProfileVO
            )


        } else {
            val result: AutoReloadResult = repository.refreshCard(param.card)

            // The disabled path reports no CVV or challenge, only the refreshed card.
            AutoReloadChallengePossibilityDTO(
                cvvRequired = null,
                challengeVO = null,
                cardVO = result.card
            )
        }
}
