/*
 * Runs logout through the view model's use case with a loading state around it: success emits
 * Loading and clears the loading and error flags, while failure wraps non-ErrorEntity errors in
 * Unknown, emits LogoutFailed and shows the error in place of content.
 */
package app.creditcard

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown

class ShowLoadingSuspendLambda(
    private val viewModel: MireRexExchangeViewModel) {
    suspend operator fun invoke() {
        viewModel.savedState.update(StateTransformLambda.transformVariant3)
        runCatching {
            viewModel.logoutUseCaseInterface.execute(EmptyMarker(true))
        }.onSuccess {
            viewModel.eventChannel.emit(Loading)
            viewModel.savedState.update(StateTransformLambda.transformVariant4)
        }.onFailure {
            val error = it as? ErrorEntity
                ?: Unknown("不明なエラーが発生しました。\n" +
                        "ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                        "WEBサービスをご利用ください。\n" +
                        "(EA500-002)", null, null, it)

            viewModel.eventChannel.emit(LogoutFailed(error))
            viewModel.savedState.update(StateTransformLambda.transformVariant5)
        }
    }
}
