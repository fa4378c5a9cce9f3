/*
 * Reads OutputData from an Intent's JSON string extra, returning null when that extra is absent.
 */
package app.model3

import android.content.Intent
import app.model4.JsonSupport

object OutputDataReader {
    fun getFrom(intent: Intent): OutputData? {
        return intent.getStringExtra("jp.branovo.bk.sdk.model.OutputData")?.let { JsonSupport.JSON.fromJson(it, OutputData::class.java) }
    }
}
