/*
 * Passes the mobile number, home phone, email and three reserved items between components as one
 * JSON string extra: putInto writes it, and getFrom parses it back under the same key.
 */
package app.model3

import android.content.Intent
import app.model4.JsonSupport

data class FillInData2(
    override var mobileNumber : String = ""
    , override var phoneNumber : String = ""
    , override var email : String = ""
    , override var item1 : String = ""
    , override var item2 : String = ""
    , override var item3 : String = ""
) : FillInBase {
    companion object {
        const val extraKey = "jp.branovo.bk.sdk.model.FillInData"

        /** 申し込み情報をIntentから読み込む */
        fun getFrom(intent: Intent): FillInData2? {
            // Yields null when the Intent lacks the extra.
            return intent.getStringExtra(extraKey)?.let { JsonSupport.JSON.fromJson(it, FillInData2::class.java) }
        }
    }

    fun putInto(intent: Intent) {
        intent.putExtra(extraKey, JsonSupport.JSON.toJson(this))
    }
}
