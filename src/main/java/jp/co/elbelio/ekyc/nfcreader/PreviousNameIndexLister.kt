/*
 * Wraps CardRecords as a one-argument function. It returns the index list that toIndexList derives
 * from one previous-name record. It returns null when the collection is missing or empty, or when
 * its converted form has no entries.
 */
package jp.co.elbelio.ekyc.nfcreader

import kotlin.jvm.internal.FunctionReferenceImpl
import license.CardRecords
import app.nfc.card2.ByteArrayUtils

internal class PreviousNameIndexLister(private val records: CardRecords) : FunctionReferenceImpl(1, records,
        CardRecords::class.java, "indexesOfExternalCharInPreviousName",
        "indexesOfExternalCharInPreviousName(I)Ljava/util/List;", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return getIndexes((p1 as Number?)!!.toInt())
    }

    fun getIndexes(i: Int): List<Int>? {
        val previousNameRecords = records.previousNameRecords
        return if (previousNameRecords == null || previousNameRecords.isEmpty()) {
            null
        } else {
            // The full collection is converted with toByteArrayList on each call, before any entry
            // is chosen.
            val el = ByteArrayUtils.toByteArrayList(previousNameRecords)
            // This second check covers a conversion that yields no entries. For a non-empty list,
            // i must still be within its bounds or el[i] throws.
            if(el.isEmpty())  {
                null
            } else {
                val indexList = ByteArrayUtils.toIndexList(el[i])
                indexList
            }
        }
    }

}
