/*
 * Builds a fixed list of two credit-card entities in memory, so every call returns equal data in
 * the same order. The parameters must still be RequestTypeParameters, because the cast throws
 * ClassCastException for any other type before the list is built. The two entries are built from
 * identical literal blocks: every service entry is enabled with a null second value, and the
 * icon-menu and utility-visibility flags are all true. A change to RenewalCreditCardEntity or
 * RenewalServiceEntity's constructor means editing both blocks in step.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.RenewalRepository
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.CoroutineDispatcher
import model.Color2
import renewal.CardBrand2 as CardBrand
import renewal.IconMenuEntity
import renewal.RenewalCreditCardEntity
import renewal.RenewalServiceEntity
import renewal.RenewalServiceInfoEntity
import renewal.RenewalUtilityVisibility

/**
 * The repository is taken like the other card use cases take it, but as a plain constructor
 * parameter it is not stored as a field of this class.
 */
class CardListUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalTopRepository: RenewalRepository,
) : CardListBaseUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    // Returns two fixed sample cards; the repository is not queried.
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as RequestTypeParameters) {
        // The entries share maskedNumber, cardBrand, updateAt, colour and every flag; only id,
        // authId, nicosBrand and name tell them apart, so code that keys on id sees two distinct
        // cards in this order.
        listOf(
            RenewalCreditCardEntity(
                id = "cardIdString1",
                authId = "authId1",
                nicosBrand = NicosBrand.MUFG,
                name = "MUFG Card",
                maskedNumber = "maskedNumber",
                isVisible = true,
                isAvailable = true,
                cardBrand = CardBrand.AMEX,
                service = RenewalServiceEntity(
                    availableAmount = RenewalServiceInfoEntity(true, null),
                    pointInquiry = RenewalServiceInfoEntity(true, null),
                    changePayment = RenewalServiceInfoEntity(true, null),
                    dallaTec = RenewalServiceInfoEntity(true, null),
                    loan = RenewalServiceInfoEntity(true, null),
                    serviceTop = RenewalServiceInfoEntity(true, null),
                    portalPremium = RenewalServiceInfoEntity(true, null),
                    portalPlatinum = RenewalServiceInfoEntity(true, null),
                    portalGold = RenewalServiceInfoEntity(true, null),
                    partner = RenewalServiceInfoEntity(true, null),
                    pointMeijin = RenewalServiceInfoEntity(true, null),
                    customize = RenewalServiceInfoEntity(true, null),
                ),
                updateAt = "2022-09-23T00:23:45+09:00",
                iconMenu = IconMenuEntity(true, true, true),
                utilityVisibility = RenewalUtilityVisibility(true, true, true, true, true),
                color = Color2.RED
            ),
            RenewalCreditCardEntity(
                id = "cardIdString2",
                authId = "authId2",
                nicosBrand = NicosBrand.NICOS,
                name = "Nicos Card",
                maskedNumber = "maskedNumber",
                isVisible = true,
                isAvailable = true,
                cardBrand = CardBrand.AMEX,
                service = RenewalServiceEntity(
                    availableAmount = RenewalServiceInfoEntity(true, null),
                    pointInquiry = RenewalServiceInfoEntity(true, null),
                    changePayment = RenewalServiceInfoEntity(true, null),
                    dallaTec = RenewalServiceInfoEntity(true, null),
                    loan = RenewalServiceInfoEntity(true, null),
                    serviceTop = RenewalServiceInfoEntity(true, null),
                    portalPremium = RenewalServiceInfoEntity(true, null),
                    portalPlatinum = RenewalServiceInfoEntity(true, null),
                    portalGold = RenewalServiceInfoEntity(true, null),
                    partner = RenewalServiceInfoEntity(true, null),
                    pointMeijin = RenewalServiceInfoEntity(true, null),
                    customize = RenewalServiceInfoEntity(true, null),
                ),
                updateAt = "2022-09-23T00:23:45+09:00",
                iconMenu = IconMenuEntity(true, true, true),
                utilityVisibility = RenewalUtilityVisibility(true, true, true, true, true),
                color = Color2.RED
            )
        )
    }

}
