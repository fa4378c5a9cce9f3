package app.tellador

import app.cardauth.CardLoginParameters
import app.logging.Logger
import io.ktor.utils.io.I_2
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

@JvmName("ExistsTellaDorCoroutine")
suspend fun AvailableAmountViewModel.ExistsTellaDorCoroutine(
    cardId: String,
    nicosBrand: NicosBrand
): Boolean {
    return try {
        // The use-case result is negated, so this returns true only when the first emitted value
        // is false.
        !(I_2.F(
            getUseTellaDorUseCase.execute(
                CardLoginParameters(
                    cardId,
                    nicosBrand.toEntity()
                )
            ).first()
        ) as Boolean)
    } catch (t: Throwable) {
        // Any failure is logged and reported as false, so callers never see an exception here.
        Logger.d(t)
        false
    }
}
