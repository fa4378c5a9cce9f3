/*
 * Wraps CardRecords as a one-argument function. For one address record it returns the index list
 * that toIndexList derives from that record, or null when there are no address records at all.
 */
package jp.co.elbelio.ekyc.nfcreader

import kotlin.jvm.internal.FunctionReferenceImpl
import license.CardRecords
import app.nfc.card2.ByteArrayUtils

internal class AddressIndexLister(private val records: CardRecords) : FunctionReferenceImpl(1, records,
        CardRecords::class.java, "indexesOfExternalCharInAddress", "indexesOfExternalCharInAddress(I)Ljava/util/List;",
        0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return getIndexes((p1 as Number?)!!.toInt())
    }

    fun getIndexes(index: Int): List<Int>? {
        val addressRecords = records.addressRecords
        return if (addressRecords == null || addressRecords.isEmpty()) {
            null
        } else {
            // The whole collection is converted with toByteArrayList on every call before one
            // entry is taken, so index must lie within the converted list.
            val el = ByteArrayUtils.toByteArrayList(addressRecords)[index]
            val indexList = ByteArrayUtils.toIndexList(el)
            indexList
        }
    }
}
