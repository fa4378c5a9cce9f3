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
        // Both cards share the same masked number, target month and all-enabled services; only the
        // ids, keys, brand and name differ.
        listOf(
            RenewalCreditCardEntity(
                cardIdString = "cardIdString1",
                authKey = "authId1",
                nicosBrand = NicosBrand.MUFG,
                cardName = "MUFG Card",
                maskedCardNumber = "maskedNumber",
                museBffVisible = true,
                museBffLoadable = true,
                cardBrand2 = CardBrand.AMEX,
                service = RenewalServiceEntity(
                    credit = RenewalServiceInfoEntity(true, null),
                    loan = RenewalServiceInfoEntity(true, null),
                    advance = RenewalServiceInfoEntity(true, null),
                    kessaiConversion = RenewalServiceInfoEntity(true, null),
                    cardPassword = RenewalServiceInfoEntity(true, null),
                    balanceReverse = RenewalServiceInfoEntity(true, null),
                    planChange = RenewalServiceInfoEntity(true, null),
                    rightsOfClaimEntity = RenewalServiceInfoEntity(true, null),
                    cardShiharai = RenewalServiceInfoEntity(true, null),
                    carrierBill = RenewalServiceInfoEntity(true, null),
                    withdrawalSettings = RenewalServiceInfoEntity(true, null),
                    pointService = RenewalServiceInfoEntity(true, null),
                ),
                targetMonth = "2022-09-23T00:23:45+09:00",
                iconMenu = IconMenuEntity(
                    renewalRegistration = true,
                    medicalCoMate = true,
                    revolver = true
                ),
                utilityVisibility = RenewalUtilityVisibility(
                    rankingSystem = true,
                    lanroTroSim = true,
                    monthlyInstallmentSim = true,
                    serviceTop = true,
                    coMate = true
                ),
                cardTermWarning = Color2.RED
            ),
            RenewalCreditCardEntity(
                cardIdString = "cardIdString2",
                authKey = "authId2",
                nicosBrand = NicosBrand.NICOS,
                cardName = "Nicos Card",
                maskedCardNumber = "maskedNumber",
                museBffVisible = true,
                museBffLoadable = true,
                cardBrand2 = CardBrand.AMEX,
                service = RenewalServiceEntity(
                    credit = RenewalServiceInfoEntity(true, null),
                    loan = RenewalServiceInfoEntity(true, null),
                    advance = RenewalServiceInfoEntity(true, null),
                    kessaiConversion = RenewalServiceInfoEntity(true, null),
                    cardPassword = RenewalServiceInfoEntity(true, null),
                    balanceReverse = RenewalServiceInfoEntity(true, null),
                    planChange = RenewalServiceInfoEntity(true, null),
                    rightsOfClaimEntity = RenewalServiceInfoEntity(true, null),
                    cardShiharai = RenewalServiceInfoEntity(true, null),
                    carrierBill = RenewalServiceInfoEntity(true, null),
                    withdrawalSettings = RenewalServiceInfoEntity(true, null),
                    pointService = RenewalServiceInfoEntity(true, null),
                ),
                targetMonth = "2022-09-23T00:23:45+09:00",
                iconMenu = IconMenuEntity(
                    renewalRegistration = true,
                    medicalCoMate = true,
                    revolver = true
                ),
                utilityVisibility = RenewalUtilityVisibility(
                    rankingSystem = true,
                    lanroTroSim = true,
                    monthlyInstallmentSim = true,
                    serviceTop = true,
                    coMate = true
                ),
                cardTermWarning = Color2.RED
            )
        )
    }

}
