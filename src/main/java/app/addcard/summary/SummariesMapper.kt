package app.addcard.summary

import app.switchmap.CardBrandMapper
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaryModel
import renewal.RenewalCreditCardSummariesEntity

internal object SummariesMapper {
    /**
     * Copies each entity field one to one, converting the card brand through CardBrandMapper; an
     * empty list maps to an empty list.
     */
    fun toSummaries(cardSummaries: RenewalCreditCardSummariesEntity): AddCardCreditCardSummaries {
        return AddCardCreditCardSummaries(
            cards = cardSummaries.values.map {
                AddCardCreditCardSummaryModel(
                    authId = it.authId,
                    isAvailable = it.isAvailable,
                    name = it.name,
                    nicosBrand = it.nicosBrand,
                    maskedNumber = it.maskedNumber,
                    cardId = it.id,
                    isVisible = it.isVisible,
                    cardBrand = CardBrandMapper.toCardBrand(it.cardBrand),
                    lastUpdateAt = it.updateAt
                )
            }
        )
    }
}
