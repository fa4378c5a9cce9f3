/*
 * Shows text on one card at a time: sets it on the given index, blanks both neighbours, then
 * redraws; out-of-range indexes are ignored.
 */
package app.recommend

import com.xwray.groupie.GroupieAdapter

class RecommendAdapter : GroupieAdapter() {
    val items = ArrayList<RecommendItem>()

    fun setItemContent(index: Int, content: String) {
        if (index < 0 || index >= items.size) return
        if (index > 0) items[index - 1].content = ""
        if (index < items.size - 1) items.get(index + 1).content = ""
        items[index].content = content
        notifyDataSetChanged()
    }
}
