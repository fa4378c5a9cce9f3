package jp.branovo.cr.views.bottommenu

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * ボトムメニューの項目
 *
 */
@Keep
@Parcelize
data class BottomMenu(
    /**
     * 識別名
     */
    val tag: String,

    /**
     * アイコンID
     */
    @DrawableRes
    val imageResStart: Int? = null,

    /**
     * アイコンID
     */
    @DrawableRes
    val imageResEnd: Int? = null,

    /**
     * 表示文言
     */
    @StringRes
    val labelRes: Int,
) : Parcelable
