package app.addcard.summary

import brand.cardBrand
import brand.nicosBrand
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaryModel
import renewal.RenewalCreditCardSummariesEntity

internal object SummariesMapper {
    /**
     * Copies each entity field one to one, converting both brand fields through their mapping
     * extensions; an empty list maps to an empty list.
     */
    fun toSummaries(cardSummaries: RenewalCreditCardSummariesEntity): AddCardCreditCardSummaries {
        return AddCardCreditCardSummaries(
            cards = cardSummaries.values.map {
                AddCardCreditCardSummaryModel(
                    id = it.id,
                    isAvailable = it.isAvailable,
                    name = it.name,
                    nicosBrand = it.nicosBrand.nicosBrand(),
                    maskedNumber = it.maskedNumber,
                    validMonthYear = it.validMonthYear,
                    isVisible = it.isVisible,
                    cardBrand = it.cardBrand.cardBrand(),
                    updateAt = it.updateAt
                )
            }
        )
    }
}
