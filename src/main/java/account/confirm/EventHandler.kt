/*
 * Maps each BankAccountOpeningEffect to one action on the fragment: opening a URL, showing an
 * error, setting up OpenAccountSdk, navigating forward, or calling the navigator. It keeps no
 * state of its own. Every branch works through the fragment's viewModel, args, resources or nav
 * controller. Because of requireActivity and getString, handle must run while the fragment is
 * attached.
 */
package account.confirm

import jp.branovo.cr.R

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.BankAccountOpeningEffect
import app.account.Completed
import app.account.Idle
import app.account.LogoutFailed2
import app.account.OpenWebBrowser
import app.account.OpenWebBrowserFailed
import app.account.SetLoadingContinuation
import app.account.ShowDetailEffect
import app.account.Submitting
import app.account.ToPrivaZaInfoFailed
import app.sdk.core.OpenAccountSdk
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.launch

/**
 * ユーザーアクションなどのイベントを処理するクラス。
 * 各イベントタイプに対応する処理を実行する。
 * UIからの操作やViewModelからの通知を一元的にハンドリング。
 *
 * @param fragment フラグメント
 */
class EventHandler(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment
) {

    /**
     * イベントを処理するメイン関数。
     * イベントタイプに応じて適切な処理を実行し、ナビゲーションやUI更新を行う。
     *
     * @param event ViewModelから通知されたイベント
     */
    fun handle(event: BankAccountOpeningEffect) {
        // Bare names such as Completed are matched by equality. The is-branches are matched by
        // type and expose payloads such as url or errorEntity.
        when (event) {
            is OpenWebBrowser -> {
                // The URL carried by the effect is handed to syncDependency together with the
                // fragment.
                fragment.syncDependency.openUrl(fragment, event.url)
            }

            is OpenWebBrowserFailed -> {
                // Browser failures share the fragment's common error display.
                fragment.showErrorEffect(event.errorEntity)
            }
            is ToPrivaZaInfoFailed -> {
                // This failure reuses the same error display as the browser failure.
                fragment.showErrorEffect(event.errorEntity)
            }
            is Idle -> {

                // ViewModelにローディング状態継続を通知
                fragment.viewModel.viewModelScope.launch {
                    // launch returns at once, so the SDK setup below does not wait for this call
                    // to finish.
                    SetLoadingContinuation(fragment.viewModel, null).invoke(this, null)
                }

                // Assetsファイルからのconfigファイルを読み込み
                fragment.resources.assets.open("OpenAccountSDK-config.json")
                    .use { inputStream ->

                        // SDKを初期化
                        OpenAccountSdk.Companion.initialize(
                            application = fragment.requireActivity().application,
                            configJson = inputStream,
                            callbackraw = { result ->
                                fragment.viewModel.tellaDorIfSessionInvalid(result)
                            },
                        )
                    }
            }

            // Navigation forward passes only creditCard and measureId; fromType is not forwarded.
            Completed -> {
                val directions = BankAccountOpeningBottomSheetDialogFragmentDirections
                    .actionToPrivaZaInfo(fragment.args.creditCard, fragment.args.measureId)
                fragment.findNavController().navigate(directions)
            }
            // The dialog cannot be cancelled and offers a detail link. The cast throws
            // ClassCastException if the view model's navigator is of another type.
            ShowDetailEffect -> {
                val message = fragment.getString(R.string.account_opening_sdk_unsupported_os_error)
                (fragment.viewModel.navigator as BankAccountOpeningNavigator)
                    .errorDialog(
                        ErrorDialogType.Other(
                            "TAG_BANK_ACCOUNT_ERROR_OTHER",
                            ErrorDialogData(
                                message,
                                R.string.detail_link,
                                cancelable = false,
                                browserLink = "https://www.card-issuer.example/member/alliance/guide/index.html"
                            )
                        )
                    )
            }
            is LogoutFailed2 -> {
                // Logout failures also go through showErrorEffect.
                fragment.showErrorEffect(event.errorEntity)
            }
            // This relies on the same navigator cast as the detail branch.
            Submitting -> {
                (fragment.viewModel.navigator as BankAccountOpeningNavigator)
                    .toTransitionLogoView()
            }
        }
    }
}
