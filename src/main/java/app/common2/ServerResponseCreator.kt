package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.ServerResponse

/** サーバーレスポンス */
class ServerResponseCreator : Parcelable.Creator<ServerResponse> {

    override fun createFromParcel(parcel: Parcel): ServerResponse {
        // readString may return null, and that null is passed to ServerResponse unchanged.
        return ServerResponse(parcel.readString())
    }

    override fun newArray(size: Int): Array<ServerResponse?> {
        return arrayOfNulls(size)
    }

}
