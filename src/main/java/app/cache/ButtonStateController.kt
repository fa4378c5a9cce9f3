/*
 * Decides whether a button is hidden from the current screen ID, the SDK scroll offset and a
 * dialog flag, and tells a listener when that changes. Setting the scroll state or the dialog flag
 * recomputes the state. Changing the screen ID resets the scroll state, which also recomputes it.
 * Each recompute writes into a spare ButtonState and swaps it in, so the listener hears only real
 * changes.
 */
package app.cache

import app.webbridge.DataSet
import config.EmptyResponse
import jp.branovo.bk.openaccount.sdk.ScrollState
import app.model4.getNormalizedMessage
import jp.branovo.bk.openaccount.utils.ApiErrorCode
import kotlin.math.roundToInt

internal class ButtonStateController {

    // 状態変更時に発火するイベント
    var onButtonStateChange: ((ButtonState) -> Unit)? = null
        set(value) {
            field = value
            // A newly set listener gets the current state at once, even though nothing changed.
            value?.invoke(buttonState)
        }

    // 上記イベントが発火した最新の buttonState
    var buttonState = ButtonState(true)
        set(value) {
            val before = field
            field = value
            if (before != value) onButtonStateChange?.invoke(value)
        }

    // updateButtonState時のバッファ、updateButtonState 用のコードをシンプルに保つために使用
    // これはイベントリスナーに通知しないので、buttonState が更新される場合のみ通知が発生
    private var buttonStateCache = buttonState.copy()

    var currentScreenId: String = ServiceCode.Sp01.value
        set(value) {
            val before = field
            field = value
            // The dialog flag is cleared only when the screen really changes, but the scroll state
            // is reset even when the same ID is set again.
            if (value != before) currentDialogVisible = false
            currentSdkScrollState = ScrollState.reset()
        }

    var currentSdkScrollState: ScrollState = ScrollState.reset()
        set(value) {
            field = value
            updateButtonState()
        }

    var currentDialogVisible = false
        set(value) {
            field = value
            updateButtonState()
        }

    private fun swapButtonState() {
        val before = buttonStateCache
        buttonStateCache = buttonState
        // The buttonState setter compares the two states as data classes, so it notifies only when
        // isHidden differs.
        buttonState = before
    }

    // 現在の状態からボタン状態を再計算し、変化があれば通知する
    fun updateButtonState() {
        updateButtonState(
                state = buttonStateCache,
                screenId = currentScreenId,
                scrollState = currentSdkScrollState,
                dialogVisible = currentDialogVisible
        )
        swapButtonState()
    }

    // 条件判断によるボタン状態更新
    fun updateButtonState(state: ButtonState, screenId: String, scrollState: ScrollState, dialogVisible: Boolean) {
        // With density 2.0 the margin is 10, so y 11 hides the button and y 10 does not. Any
        // screen ID starting with "9501", or an open dialog, hides it regardless of scroll.
        state.isHidden = dialogVisible || ServiceCode.isMatch(screenId) || scrollState.y > topPositionMargin
    }

    // JS から通知されたダイアログの表示状態を反映
    fun handleJSCall(dataSet: DataSet) {
        try {
            // A request of any other type fails the cast and is reported as Error_9600.
            currentDialogVisible = (dataSet.request as DialogVisibleState).visible
            dataSet.callSuccess(EmptyResponse())
        } catch (e: Throwable) {
            dataSet.callCommonFailure(ApiErrorCode.Error_9600, e.getNormalizedMessage())
        }
    }

    internal companion object {
        private const val topPositionMarginPx = 5

        var density: Double = 2.0

        /**
         * The result is rounded: density 2.625 gives 13.125, which becomes 13.
         */
        val topPositionMargin: Int
            get() = (density * topPositionMarginPx).roundToInt()
    }
}
