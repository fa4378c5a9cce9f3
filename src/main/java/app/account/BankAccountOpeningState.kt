package app.account

import unsupportedos.UnsupportedOsVersionsInfoModel

/**
 * 口座開設UI側の状態
 *
 * @property isInitializationError trueの場合は初期化エラーとみなしエラーを表示する
 * @property isLoading ローディングの場合trueにする
 * @property isSeamlessLoading シームレスローディングの場合trueにする
 * @property errorMessageResId エラーメッセージを設定する
 * @property unSupportedOsVersionsInfo バージョン状態管理APIレスポンス
 */
data class BankAccountOpeningState(
    val isInitializationError: Boolean = false,
    val isLoading: Boolean = false,
    val isSeamlessLoading: Boolean = false,
    val errorMessageResId: Int? = null,
    val unSupportedOsVersionsInfo: UnsupportedOsVersionsInfoModel? = null,
    val isOsVersionApiSuccess: Boolean = false,
) {
    /**
     * A missing versions info counts as not enabled.
     */
    val isUnsupportedOsVersion = unSupportedOsVersionsInfo?.isFeatureEnabled ?: false

    /**
     * Submit needs a successful version lookup with the feature flag on, and no loading or
     * initialization error.
     */
    val isSubmitEnabled: Boolean = !isInitializationError &&
            !isLoading &&
            isOsVersionApiSuccess &&
            isUnsupportedOsVersion

    /** The bottom sheet's indicator: the version check or the seamless-login URL is under way. */
    val showLoading: Boolean get() = isLoading || isSeamlessLoading

    /**
     * The bottom sheet's notes and buttons, once the version check and the SDK's start have ended.
     * A failed start leaves them shown: the debit account needs no SDK, and the confirm screen's
     * own SDK start shows the failure.
     */
    val showContent: Boolean get() = !isLoading
}
