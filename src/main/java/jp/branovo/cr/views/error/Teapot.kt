package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.errordialog.ErrorDialogTypeBase
import app.errordialog.TeapotParcelCreator
import jp.branovo.cr.core.parcelable.DallaTecExtract

/**
 * 抽出情報を伴うエラー
 */
@Keep
data class `ErrorDialogType$NeedCallBack$Teapot`(
    override val tag: String,
    override val data: ErrorDialogData,
    val extract: DallaTecExtract,
) : ErrorDialogTypeBase(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ErrorDialogType$NeedCallBack$Teapot`> = TeapotParcelCreator()
    }

    /**
     * Overridden so the output uses the short name rather than the backquoted class name.
     */
    override fun toString() = "Teapot(tag=$tag, data=$data, extract=$extract)"

    override fun describeContents() = 0

    /**
     * Write order is tag, data, extract; TeapotParcelCreator has to read the same three fields in
     * the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        data.writeToParcel(out, flags)
        out.writeParcelable(extract, flags)
    }
}
