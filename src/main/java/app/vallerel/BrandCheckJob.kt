/*
 * Checks one card key and brand through the view model's existsTellaDorUseCase, reads only the
 * first emitted result and returns its negation.
 */
package app.vallerel

import app.error2.getOrThrow
import app.cardauth.CardBrandParams
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

class BrandCheckJob(
    private val viewModel: HomeViewModel,
    private val cardKey: String,
    private val brand: NicosBrand
) {
    suspend fun run(): Boolean {
        // A use case result of true gives false, and any exception, logged below, also gives
        // false.
        return runCatching {
            !viewModel.existsTellaDorUseCase.flow(
                    parameters = CardBrandParams(
                        cardId = cardKey,
                        brand = brand.toEntity()
                    )
                ).first().getOrThrow<Boolean>()
        }.onFailure {
            Logger.d(it)
        }.getOrDefault(false)
    }
}
