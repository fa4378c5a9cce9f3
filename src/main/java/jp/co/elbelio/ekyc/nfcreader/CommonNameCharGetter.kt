/*
 * Wraps an ExternalCharRecord as a one-argument function. invoke unboxes a position, and getCharAt
 * reads a character code from the common-name bytes with readCharCode, then resolves it through
 * the record's charLookup.
 */
package jp.co.elbelio.ekyc.nfcreader

import kotlin.jvm.internal.FunctionReferenceImpl
import license.ExternalCharRecord
import license.LicenseExternalCharacter
import app.nfc.card2.ByteArrayUtils

internal class CommonNameCharGetter(private val record: ExternalCharRecord) : FunctionReferenceImpl(1, record,
        ExternalCharRecord::class.java, "getExternalCharInCommonName",
        "getExternalCharInCommonName(I)Ljp/co/cybertrust/itrust/identification/dl/LicenseExternalCharacter;", 0),
        Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a non-null Number. For example, a Long 5 becomes Int 5, and a null
        // throws at the !!.
        return getCharAt((p1 as Number?)!!.toInt())
    }
    fun getCharAt(i : Int): LicenseExternalCharacter? {
        val commonNameBytes = record.commonNameBytes
        // Empty or missing common-name bytes return null, so charLookup is never asked about them.
        return if(commonNameBytes == null || commonNameBytes.isEmpty()) {
            null
        } else {
            record.charLookup.lookup(ByteArrayUtils.readCharCode(commonNameBytes, i))
        }
    }
}
