/*
 * Logs the loan-confirmation event with its own params through the Analytics held in the
 * fragment's secondLazy. The lazy value is created on first access, and any other type there fails
 * the cast.
 */
package app.lanrotro.select

import app.analytics.LoanConfirmationEvent
import app.common2.Analytics
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment

/**
 * 分析イベントを送信する非同期処理クラス
 */
class SubmitCoroutine(
    private val fragment: LanroTroSelectFragment,
    private val request: LoanConfirmationEvent
) {

    suspend operator fun invoke() {
        with(fragment) {
            (secondLazy.value as Analytics).logEvent(request, request.params)
        }
    }
}
