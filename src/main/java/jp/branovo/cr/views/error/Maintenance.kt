package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.errordialog.ErrorDialogTypeBase
import app.errordialog.MaintenanceParcelCreator
import jp.branovo.cr.core.parcelable.MaintenanceLinks

/**
 * メンテナンスエラー
 */
@Keep
data class `ErrorDialogType$NeedCallBack$Maintenance`(
    override val tag: String,
    override val data: ErrorDialogData,
    val links: MaintenanceLinks,
) : ErrorDialogTypeBase(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ErrorDialogType$NeedCallBack$Maintenance`> = MaintenanceParcelCreator()
    }

    /**
     * Hand-written so the output shows the short name instead of the backquoted class name.
     */
    override fun toString() = "Maintenance(tag=$tag, data=$data, links=$links)"

    override fun describeContents() = 0

    /**
     * Write order is tag, data, links; MaintenanceParcelCreator has to read the same three fields
     * in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        data.writeToParcel(out, flags)
        out.writeParcelable(links, flags)
    }
}
