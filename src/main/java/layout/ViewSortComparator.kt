/*
 * Comparator whose ordering depends on type, casting both arguments to that ordering's class, so
 * an element of the wrong class throws ClassCastException. It orders views by descending Z,
 * IntArrays by first element, card listeners by position, pages by index, cards by rank, and
 * strings from index 4 on.
 */
package layout

import android.view.View
import androidx.recyclerview.widget.H_2
import androidx.recyclerview.widget.u_2
import views.DestinationCompanion
import views.TopDestination
import pages.PageType
import cards.CardData
import java.util.Comparator

class ViewSortComparator(val type: Int) : Comparator<Any> {
    override fun compare(left: Any?, right: Any?): Int = when (type) {
        5 -> {
            val topDestinationCompanion = TopDestination.viewMap
            // A higher Z sorts first, so a view with Z 3 comes before one with Z 1.
            val leftZ = DestinationCompanion.getZ(left as View)
            val rightZ = DestinationCompanion.getZ(right as View)
            when {
                leftZ > rightZ -> -1
                leftZ < rightZ -> 1
                else -> 0
            }
        }

        4 -> (left as IntArray)[0] - (right as IntArray)[0]
        0 -> (left as OnCardClickListener).position - (right as OnCardClickListener).position
        1 -> (left as PageType).index.compareTo((right as PageType).index)
        6 -> (left as u_2).a - (right as u_2).a
        3 -> (left as CardData).rank - (right as CardData).rank
        2 -> {
            // For "abcdX" against "wxyzA" only X and A are compared, giving 1; strings of up to
            // four characters compare by length alone.
            val s = left as String
            val s1 = right as String
            val len = minOf(s.length, s1.length)

            // the first four characters are not compared
            var i = 4

            while (i < len) {
                val c1 = s[i]
                val c2 = s1[i]

                if (c1 != c2) {
                    return if (c1 < c2) -1 else 1
                }

                i++
            }
            when {
                s.length == s1.length -> 0
                s.length < s1.length -> -1
                else -> 1
            }
        }

        else -> with(left as H_2) {
            // Elements with a non-null d come first, then those with a true, then larger b, then
            // smaller c.
            if ((d == null) != ((right as H_2).d == null)) {
                if (d == null) 1 else -1
            } else if (a != right.a) {
                if (!a) 1 else -1
            } else {
                (right.b - b).takeIf {
                    it != 0
                } ?: (c - right.c).takeIf {
                    it != 0
                } ?: 0
            }
        }
    }
}
