/*
 * Builds the month tabs above the details pager from a TabViewState. When a rebuild is needed, it
 * clears the tabs and empties the pager adapter. It then adds one labelled tab for each month and
 * sets the tab mode.
 */
package app.cards

import jp.branovo.cr.R
import com.google.android.material.tabs.TabLayout
import app.carddetails.TabViewState
import jp.branovo.cr.top.details.ui.DetailsFragment
import details.DetailsPagerAdapter
import jp.branovo.cr.core.utils.parseYearMonth
import java.time.format.DateTimeFormatter

class TabRenderer(
    private val event: TabViewState,
    private val fragment: DetailsFragment,
    private val adapter: DetailsPagerAdapter
) {

    fun render() {
        val yearMonthList = event.yearMonthList
        val binding = fragment.binding!!
        val tabLayout = binding.tabLayout
        // Tabs are rebuilt when the list is null or its months change (another card's months), so
        // each tab names the page it selects.
        if (yearMonthList == null || tabLayout.tabCount != yearMonthList.size || tabLayout.tag != yearMonthList) {
            // The tag keeps the last list rendered, so a later equal list skips the rebuild; a
            // null list still rebuilds on every call.
            tabLayout.tag = yearMonthList
            tabLayout.removeAllTabs()
            adapter.submitList(null)
            if (yearMonthList != null) {
                for (yearMonth in yearMonthList) {
                    // If the last settled month is M, the unsettled tab uses M plus one month;
                    // with no settled month the value is null.
                    val yearMonthParam = if (yearMonth == fragment.getString(R.string.top_dc_unsettled_year_month)) {
                        // 未確定タブは、確定済みの最後の年月の翌月として表示する
                        yearMonthList.filter { tab -> tab != fragment.getString(R.string.top_dc_unsettled_year_month) }.map { yearMonth ->
                            parseYearMonth(yearMonth, "yyyyMM")
                        }.lastOrNull()?.plusMonths(1)?.let {
                            val pattern = fragment.getString(R.string.common_format_show_review_date)
                            DateTimeFormatter.ofPattern(pattern).format(it)
                        }
                    } else {
                        yearMonth
                    }
                    val tab = tabLayout.newTab()
                    val label = if (yearMonthParam != null) {
                        // The computed unsettled value is parsed here as yyyyMM as well, so the
                        // review date pattern's output must have that form.
                        val baseDate = parseYearMonth(yearMonthParam, "yyyyMM")
                        val pattern = fragment.getString(R.string.common_format_month)
                        DateTimeFormatter.ofPattern(pattern).format(baseDate)
                    } else {
                        // Used when no month value exists, as for an unsettled tab with no settled
                        // month before it.
                        fragment.getString(R.string.details_tab_unsettled_label)
                    }
                    tab.text = label
                    tabLayout.addTab(tab)
                }
            }
            // The mode is set only during a rebuild, so a change in scrollable alone leaves the
            // current mode in place.
            tabLayout.tabMode = if (event.scrollable) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }
        }
    }
}
