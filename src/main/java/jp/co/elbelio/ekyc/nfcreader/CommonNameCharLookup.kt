/*
 * Wraps CardRecords as a two-argument function. invoke unboxes a record index and a character
 * index. getCharAt selects one common-name record, decodes the code at that character position
 * with decodeCharAt, and looks it up in the shared charLookup.
 */
package jp.co.elbelio.ekyc.nfcreader

import kotlin.jvm.internal.FunctionReferenceImpl
import license.CardRecords
import license.LicenseExternalCharacter
import app.nfc.card2.ByteArrayUtils

internal class CommonNameCharLookup(private val records: CardRecords) : FunctionReferenceImpl(2, records,
        CardRecords::class.java, "getExternalCharInCommonName",
        "getExternalCharInCommonName(II)Ljp/co/cybertrust/itrust/identification/dl/LicenseExternalCharacter;", 0),
        Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument selects the record and the second selects the character, so swapping
        // them reads a different record.
        return getCharAt((p1 as Number?)!!.toInt(), (p2 as Number?)!!.toInt())
    }
    fun getCharAt(recordIndex : Int, charIndex : Int): LicenseExternalCharacter? {
        val commonNameRecords = records.commonNameRecords
        return if(commonNameRecords == null || commonNameRecords.isEmpty())  {
            null
        } else {
            // Only a null or empty collection gives null. An individual record is used as it
            // stands, and a recordIndex out of range throws.
            val el = commonNameRecords[recordIndex]
            val tmp = ByteArrayUtils.decodeCharAt(el, charIndex)
            val tmpChar = records.charLookup.lookup(tmp)
            return tmpChar
        }
    }
}
