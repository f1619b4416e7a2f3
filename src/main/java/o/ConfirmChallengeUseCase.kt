/*
 * Confirms a payment challenge by passing the confirmation DTO straight to the checkout repository
 * and returning the submitted order it yields.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO

class ConfirmChallengeUseCase(private val source: CheckoutRepository) :
    UseCase<ChallengeConfirmationDTO, SubmitOrderDTO> {

    override suspend fun process(dto: ChallengeConfirmationDTO): SubmitOrderDTO {
        return source.confirmChallenge(dto)
    }
}
