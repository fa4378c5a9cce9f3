package app.vallerel

import app.cardauth.RemoveBrandCommand
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import io.ktor.utils.io.F
import kotlinx.coroutines.flow.first

class BrandUpdateJob(
    private val viewModel: HomeViewModel,
    private val cardKey: String,
    private val brand: NicosBrand
) {
    /**
     * Returns the negation of the first use case result. On any failure it logs the error and
     * returns false, the same as a false result.
     */
    suspend fun run(): Boolean {
        return runCatching {
            !F(
                viewModel.getUseTellaDorUseCase.flow(
                    param = RemoveBrandCommand(
                        cardKey = cardKey,
                        brand = brand.toEntity()
                    )
                ).first()
            )
        }.onFailure {
            Logger.d(it)
        }.getOrDefault(false)
    }
}
