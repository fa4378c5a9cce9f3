/*
 * Emits AddCardFailed on the view model's events. An ErrorEntity is passed as is; any other
 * throwable is wrapped in Unknown with a fixed message and passed as its last argument.
 */
package addcard

import app.error2.ErrorEntity
import app.error2.Unknown

internal suspend fun AddCardViewModel.failureEventEmitter(error: Throwable) {
    events.emit(
        value = AddCardFailed(
            errorEntity = when (error) {
                is ErrorEntity -> error
                else -> Unknown(
                    "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    null,
                    null,
                    error
                )
            }
        )
    )
}
