/*
 * Holds mutable form state that moves between screens as one JSON string in an Intent extra.
 * putInto serialises the whole object with the shared Gson, and getFrom reads it back into a new
 * instance. Every field defaults to an empty string or the single constant of its enum, so a newly
 * built object is the blank form. The sender and the receiver each hold their own copy, so changes
 * made on one screen reach the next only through another putInto.
 */
package app.model3

import android.content.Intent
import app.model4.JsonSupport

/**
 * Form input carried between screens as JSON in an Intent extra; empty strings and Nashi mark
 * fields not yet filled in.
 */
data class BaasFillInSource(
        override var mobileNumber: String = "",
        override var phoneNumber: String = "",
        override var email: String = "",
        var nameSei: String = "",
        var nameMei: String = "",
        var kanaNameSei: String = "",
        var kanaNameMei: String = "",
        var eijiNameMei: String = "",
        var eijiNameSei: String = "",
        var birthYear: String = "",
        var birthMonth: String = "",
        var birthDay: String = "",
        var kizonKouzaNashi: BaasAccountKind = BaasAccountKind.Nashi,
        var kizonDirectNashi: BaasKouzaKind = BaasKouzaKind.Nashi,
        var kouzaTenban: String = "",
        var kouzaBangou: String = "",
        var mainKouzaChofuku: FillInResultCode = FillInResultCode.Ok,
        override var item1: String = "",
        override var item2: String = "",
        override var item3: String = ""
) : FillInBase {
    companion object {
        /**
         * Every read and write of this data goes through this one extra name, so changing it
         * breaks hand-off between screens.
         */
        const val extraKey = "jp.branovo.bk.sdk.model.BaasFillInData"

        /**
         * Null when the intent carries no such extra.
         */
        fun getFrom(intent: Intent): BaasFillInSource? =
                intent.getStringExtra(extraKey)
                        ?.let { it -> JsonSupport.JSON.fromJson(it, BaasFillInSource::class.java) }
    }

    fun putInto(intent: Intent) {
        // Stores a JSON snapshot, so later changes to this object do not reach the intent.
        intent.putExtra(extraKey, JsonSupport.JSON.toJson(this))
    }
}
