/*
 * Implements one Parcelable.Creator that serves sixteen numbered parcelable types plus a default,
 * chosen by the integer type given at construction. createFromParcel either hands the Parcel to
 * the class's own constructor or builds an instance and reads its fields in place, while newArray
 * allocates a typed array for the same type. Each numbered branch must read fields in exactly the
 * order and encoding the matching writer used, since a Parcel carries no field names; any type
 * outside 0 to 15 falls to t_2 in both methods.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.a0_2
import androidx.appcompat.widget.n_2
import androidx.fragment.app.c0_2
import androidx.fragment.app.j0_2
import androidx.fragment.app.n0_2
import androidx.recyclerview.widget.Q_2
import androidx.recyclerview.widget.R0
import androidx.recyclerview.widget.S0_2
import androidx.versionedparcelable.ParcelImpl
import d.o
import f1.j_2
import f2.g_2
import v1.t_2
import Y1.e_2

/** Shared creator; [type] selects which parcelable class is read or allocated. */
class ParcelableCreators(
    val type: Int
) : Parcelable.Creator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): Any {
        return when ( type ) {
            0 -> ParcelImpl(source)
            1 -> {
                // The stream holds a name, an entry count, then that many key and value string
                // pairs; a null string fails the non-null assertion.
                val name = source.readString()!!
                val count = source.readInt()
                // A LinkedHashMap keeps the entries in the order they were read.
                val entries = LinkedHashMap<String, String>(count)
                for (i in 0 until count) {
                    val entryKey = source.readString()!!
                    val entryValue = source.readString()!!
                    entries[entryKey] = entryValue
                }
                e_2(name, entries)
            }
            2 -> {
                val state = n_2()
                state.a = source.readInt()
                state
            }
            3 -> {
                val state = a0_2(source)
                // A single byte carries the flag; any nonzero value reads as true.
                state.a = source.readByte() != 0.toByte()
                state
            }
            4 -> androidx.fragment.app.b_2(source)
            5 -> androidx.fragment.app.c_2(source)
            6 -> {
                val info = c0_2()
                info.a = source.readString()
                info.b = source.readInt()
                info
            }
            7 -> j0_2(source)
            8 -> n0_2(source)
            9 -> {
                val state = Q_2(0)
                state.a = source.readInt()
                state.b = source.readInt()
                // Booleans here travel as ints, and only exactly 1 maps to true, so 0 or any other
                // value reads false.
                state.c = source.readInt() == 1
                state
            }
            10 -> {
                val item = R0()
                item.a = source.readInt()
                item.b = source.readInt()
                item.d = source.readInt() == 1
                // A zero count means no array follows, leaving item.c as R0's constructor left it;
                // readIntArray then checks its own length prefix against the allocated size and
                // throws on a mismatch.
                val gapCount = source.readInt()
                if (gapCount > 0) {
                    item.c = IntArray(gapCount)
                    source.readIntArray(item.c)
                }
                item
            }
            11 -> {
                val state = S0_2(0)
                state.a = source.readInt()
                state.b = source.readInt()
                // Both arrays follow the same count-then-array layout as type 10, with each count
                // also stored in its own field.
                val firstCount = source.readInt()
                state.c = firstCount
                if (firstCount > 0) {
                    state.d = IntArray(firstCount)
                    source.readIntArray(state.d)
                }
                val secondCount = source.readInt()
                state.e = secondCount
                if (secondCount > 0) {
                    state.f = IntArray(secondCount)
                    source.readIntArray(state.f)
                }
                state.h = source.readInt() == 1
                state.i = source.readInt() == 1
                state.j = source.readInt() == 1
                // R0's class loader is passed so the list's parcelable elements can be resolved
                // while reading.
                state.g = source.readArrayList(R0::class.java.classLoader) as ArrayList<R0>?
                state
            }
            12 -> d.b_2(source)
            13 -> o(source)
            14 -> {
                val state = j_2(source)
                state.a = source.readInt()
                state
            }
            15 -> {
                val state = g_2(source)
                state.a = source.readString()
                state.c = source.readFloat()
                state.d = source.readInt() == 1
                state.e = source.readString()
                state.f = source.readInt()
                state.g = source.readInt()
                state
            }
            else -> t_2(source)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Indices mirror createFromParcel so the array's component type matches the instances that
        // branch produces; the JVM accepts the cast to Array<Any?> because object arrays are
        // covariant.
        return when ( type ) {
            0 -> arrayOfNulls<ParcelImpl?>(size)
            1 -> arrayOfNulls<e_2?>(size)
            2 -> arrayOfNulls<n_2?>(size)
            3 -> arrayOfNulls<a0_2?>(size)
            4 -> arrayOfNulls<androidx.fragment.app.b_2?>(size)
            5 -> arrayOfNulls<androidx.fragment.app.c_2?>(size)
            6 -> arrayOfNulls<c0_2?>(size)
            7 -> arrayOfNulls<j0_2?>(size)
            8 -> arrayOfNulls<n0_2?>(size)
            9 -> arrayOfNulls<Q_2?>(size)
            10 -> arrayOfNulls<R0?>(size)
            11 -> arrayOfNulls<S0_2?>(size)
            12 -> arrayOfNulls<d.b_2?>(size)
            13 -> arrayOfNulls<o?>(size)
            14 -> arrayOfNulls<j_2?>(size)
            15 -> arrayOfNulls<g_2?>(size)
            else -> arrayOfNulls<t_2?>(size)
        } as Array<Any?>
    }
}
