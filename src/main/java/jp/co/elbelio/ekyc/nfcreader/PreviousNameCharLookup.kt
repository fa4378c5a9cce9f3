/*
 * Wraps CardRecords as a two-argument function. invoke unboxes a record index and a character
 * index. getCharAt picks one previous-name record, decodes the code at the character index with
 * decodeCharAt, and resolves it through the shared charLookup.
 */
package jp.co.elbelio.ekyc.nfcreader

import kotlin.jvm.internal.FunctionReferenceImpl
import license.CardRecords
import license.LicenseExternalCharacter
import app.nfc.card2.ByteArrayUtils

internal class PreviousNameCharLookup(private val records: CardRecords) : FunctionReferenceImpl(2, records,
        CardRecords::class.java, "getExternalCharInPreviousName",
        "getExternalCharInPreviousName(II)Ljp/co/cybertrust/itrust/identification/dl/LicenseExternalCharacter;", 0),
        Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return getCharAt((p1 as Number?)!!.toInt(), (p2 as Number?)!!.toInt())
    }
    fun getCharAt(recordIndex : Int, charIndex : Int): LicenseExternalCharacter? {
        val previousNameRecords = records.previousNameRecords
        // The first guard covers the collection. A recordIndex outside a non-empty collection
        // still throws.
        return if(previousNameRecords == null || previousNameRecords.isEmpty())  {
            null
        } else {
            val el = previousNameRecords[recordIndex]
            // Unlike the address and common-name lookups, a null or empty single record also
            // returns null here. For example, an empty record at index 1 gives null instead of
            // being decoded.
            if(el == null || el.isEmpty()) {
                null
            }else {
                val tmp = ByteArrayUtils.decodeCharAt(el, charIndex)
                val tmpChar = records.charLookup.lookup(tmp)
                return tmpChar
            }
        }
    }
}
