/*
 * Wraps one call to the view model's getUseTellaDorUseCase for a card id and brand as a suspend
 * function object, taking only the first value its flow emits.
 */
package app.cardinfo.viewmodel

import app.error2.getOrThrow
import app.cardauth.CardBrandParams
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

// Returns the negated result of the use case; any failure yields false.
class CardExistsLambda(
    private val viewModel: DallaTecInformationViewModel,
    private val cardId: String,
    private val nicosBrand: NicosBrand,
) {
    suspend operator fun invoke(): Boolean = runCatching {
        viewModel.getUseTellaDorUseCase
            .invoke(CardBrandParams(cardId, nicosBrand.toEntity()))
            .first()
            .getOrThrow<Boolean>()
            .not()
    }.getOrElse {
        // Exceptions, including those thrown by getOrThrow on an error result, are logged at debug
        // level before the false fallback.
        Logger.d(it)
        false
    }
}
