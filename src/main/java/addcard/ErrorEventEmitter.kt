/*
 * Emits DeleteCardFailed on the view model's events, putting in the same fixed Unknown error as
 * ErrorEmitter when the error is null; StateUpdateHandler id 2 calls it.
 */
package addcard

import app.error2.ErrorEntity
import app.error2.Unknown

suspend fun ErrorEventEmitter(error: ErrorEntity?, viewModel: AddCardViewModel) {
    viewModel.events.emit(
        DeleteCardFailed(
            error?.run {
                error
            } ?: Unknown(
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                Throwable() // no cause: the error itself is missing here
            )
        )
    )
}
