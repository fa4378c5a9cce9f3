/*
 * Converts the summaries response to entities element by element, keeping the list's order and
 * size. Both functions give identical results, since the second only calls the first.
 */
package mapper

import jp.branovo.cr.core.parcelable.NicosBrand
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse
import renewal.CardBrand2
import renewal.RenewalCreditCardSummariesEntity
import renewal.RenewalCreditCardSummaryEntity

/** The card summaries of a login as the entities hold them; each enum value goes to the one of its name. */
fun RenewalCreditCardSummariesResponse.toRenewalCreditCardSummaries(): RenewalCreditCardSummariesEntity =
    RenewalCreditCardSummariesEntity(
        values.map {
            // Both brand enums come from valueOf on the response constant's name. valueOf throws
            // IllegalArgumentException when the target has no constant of that name, which aborts
            // the whole list's conversion.
            RenewalCreditCardSummaryEntity(
                id = it.id,
                authId = it.authId,
                nicosBrand = NicosBrand.valueOf(it.nicosBrand.name),
                name = it.name,
                maskedNumber = it.maskedNumber,
                isVisible = it.isVisible,
                isAvailable = it.isAvailable,
                cardBrand = CardBrand2.valueOf(it.cardBrand.name),
                updateAt = it.updateAt,
            )
        },
    )

/** The card summaries that the add-card post answers (app.renewal2.CreditCardSubmit), mapped as above. */
fun RenewalCreditCardSummariesResponse.toCreditCardSummaries(): RenewalCreditCardSummariesEntity = toRenewalCreditCardSummaries()
