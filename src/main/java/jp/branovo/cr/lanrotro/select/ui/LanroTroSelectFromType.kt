/*
 * Parcelable origin of the selection screen; LanroTroSelectFragment sets its toolbar buttons from
 * this value.
 */
package jp.branovo.cr.lanrotro.select.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *  お借入日選択画面への遷移元の画面種別
 */
@Keep
@Parcelize
enum class LanroTroSelectFromType : Parcelable {
    TOP, BORROWING, PUP_TOP, INFORMATION
}
