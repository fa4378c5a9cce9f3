package jp.branovo.cr.views.bottommenu

import android.os.Parcelable
import androidx.annotation.Keep
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.parcelize.Parcelize

/**
 * ボトムメニューの結果
 *
 */
@Keep
@Parcelize
data class BottomMenuResult(
    /**
     * 識別名
     */
    val tag: String,

    /**
     * クレジットカード情報
     */
    val creditCard: CreditCard,
) : Parcelable
