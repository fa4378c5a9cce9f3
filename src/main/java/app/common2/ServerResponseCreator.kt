package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.ServerResponse

/** サーバーレスポンス */
class ServerResponseCreator : Parcelable.Creator<ServerResponse> {

    override fun createFromParcel(parcel: Parcel): ServerResponse {
        // siteCd is not nullable, so a null string read here fails at once.
        return ServerResponse(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ServerResponse?> {
        return arrayOfNulls(size)
    }

}
