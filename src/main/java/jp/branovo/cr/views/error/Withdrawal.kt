package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.errordialog.ErrorDialogTypeBase
import app.errordialog.WithdrawalParcelCreator

/**
 * 退会済みエラー
 */
@Keep
data class `ErrorDialogType$NeedCallBack$Withdrawal`(
    override val tag: String,
    override val data: ErrorDialogData,
) : ErrorDialogTypeBase(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ErrorDialogType$NeedCallBack$Withdrawal`> = WithdrawalParcelCreator()
    }

    /**
     * Overridden so the output uses the short name rather than the backquoted class name.
     */
    override fun toString() = "Withdrawal(tag=$tag, data=$data)"

    override fun describeContents() = 0

    /**
     * Write order is tag then data; WithdrawalParcelCreator has to read them back in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        data.writeToParcel(out, flags)
    }
}
