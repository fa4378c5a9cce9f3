package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.errordialog.ErrorDialogTypeBase
import app.errordialog.RequireUpdateParcelCreator

/**
 * アプリアップデートを要求するエラー
 */
@Keep
data class `ErrorDialogType$NeedCallBack$RequireUpdate`(
    override val tag: String,
    override val data: ErrorDialogData,
) : ErrorDialogTypeBase(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ErrorDialogType$NeedCallBack$RequireUpdate`> = RequireUpdateParcelCreator()
    }

    /**
     * Overridden so the output uses the short name rather than the backquoted class name.
     */
    override fun toString() = "RequireUpdate(tag=$tag, data=$data)"

    override fun describeContents() = 0

    /**
     * Write order is tag then data; RequireUpdateParcelCreator has to read them back in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        data.writeToParcel(out, flags)
    }
}
