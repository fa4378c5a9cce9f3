/*
 * Serializes the status and optional customer info as JSON into an Intent extra; readers must look
 * it up under extraKey.
 */
package app.model3

import android.content.Intent
import app.model4.JsonSupport
import app.sdk.core.StatusResult

data class OutputData(
    val status: StatusResult,
    val info: CustomerInfo?
) {

    fun putInto(intent: Intent) {
        intent.putExtra(extraKey, JsonSupport.JSON.toJson(this))
    }

    companion object {
        const val extraKey = "jp.branovo.bk.sdk.model.OutputData"
    }
}
