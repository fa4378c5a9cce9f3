/*
 * Renders one PointTopViewState onto the point top screen's binding each time update is called.
 * Readiness picks the background, the toolbar reload icon and the visibility of the tabs, pager
 * and point area, while the error, loading and seamless-login overlays follow their own flags. The
 * section model supplies point text, expiry and entry status, and resource strings fill in any
 * missing value. When a model exists, two page rows (USE and Collect) built from it and the
 * adapter's listeners are handed to the adapter's setPages.
 */
package app.pointtop

import android.util.TypedValue
import android.view.View
import app.ui.binding3.PointTopBinding
import lorvano.EntryStatus
import pointtop.PointTopViewState
import pointtop.ViewPager2Adapter as LayoutResult
import app.pointtop.PointTopSectionModel as PointTopEventRow
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.core.utils.toLocalDate

class PointTopViewUpdater(
    private val binding: PointTopBinding,
    private val fragment: PointTopFragment,
    private val viewModel: LayoutResult,
) {
    fun update(state: PointTopViewState) {
        val model = state.pointTopModel
        val isReady = state.isReady

        // When ready, the background image is shown with the normal reload icon and prim04 title;
        // otherwise there is no background over the light page, the inverted icon and a prim04 title.
        if (isReady) {
            binding.background.setBackgroundResource(R.drawable.img_point_top_background)

            // In the ready state the inverted reload icon marks an ongoing load; a null drawable
            // leaves the current icon in place.
            val icon = if (state.isLoading) {
                fragment.requireContext().getDrawable(R.drawable.ic_point_top_reload_inv)
            } else {
                fragment.requireContext().getDrawable(R.drawable.ic_point_top_reload)
            }
            icon?.let { binding.toolbar.setEndImg(it) }
            binding.toolbar.setTitleColor(fragment.requireContext().getColor(R.color.prim04))
        } else {
            // Resource 0 clears any background set by an earlier ready state.
            binding.background.setBackgroundResource(0)

            fragment.requireContext().getDrawable(R.drawable.ic_point_top_reload_inv)?.let {
                binding.toolbar.setEndImg(it)
            }

            binding.toolbar.setTitleColor(fragment.requireContext().getColor(R.color.prim04))
        }

        // These three overlays are independent of isReady and of each other, so several can show
        // at once.
        binding.viewError.visibility = if (state.isError) View.VISIBLE else View.GONE
        binding.viewLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.viewLoginLoading.visibility = if (state.isSeamlessLoading) View.VISIBLE else View.GONE

        binding.tabDetails.visibility = if (isReady) View.VISIBLE else View.GONE
        binding.viewPagerPointTop.visibility = if (isReady) View.VISIBLE else View.GONE
        binding.pointContainer.visibility = if (isReady) View.VISIBLE else View.GONE

        binding.textPoint.text = model?.point
        // A null model, a null expiredPoint or an empty expiredPoint all fall back to the default
        // line string.
        binding.textExpiredPoint.text =
            model?.expiredPoint?.ifEmpty { fragment.getString(R.string.tv_default_value_line) }
                ?: fragment.getString(R.string.tv_default_value_line)

        // The date string is parsed by toLocalDate and reformatted with the year-month pattern
        // from resources; without a date the default expired-date string is used instead, and
        // either result is placed into the expired-date message format.
        val formattedExpiredDate = model?.expiredDate
            ?.let { dateString ->
                val localDate = dateString.toLocalDate()
                localDate.format(
                    DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
                )
            }
            ?: fragment.getString(R.string.point_top_default_expired_date)
        val messageText = fragment.getString(R.string.tv_point_top_expired_date, formattedExpiredDate)
        binding.textExpiredDate.text = messageText

        val isEntered = model?.renleLixStatus == EntryStatus.ENTERED

        val entryStatus = model?.renleLixStatus

        // Null and ENTERED hide the status; any status not listed here keeps whatever visibility
        // and text textStatus already had.
        when (entryStatus) {
            null, EntryStatus.ENTERED -> {
                binding.textStatus.visibility = View.GONE
            }

            EntryStatus.INCOMPLETE -> {
                binding.textStatus.visibility = View.VISIBLE
                binding.textStatus.text = fragment.getString(R.string.tv_point_top_entry_incomplete)
            }

            EntryStatus.SUSPEND -> {
                binding.textStatus.visibility = View.VISIBLE
                binding.textStatus.text = fragment.getString(R.string.tv_point_top_entry_suspend)
            }

            else -> Unit
        }


        binding.textMaxRate.text = model?.maxPointRate
        binding.textMaxRate.visibility = if (isEntered) View.VISIBLE else View.GONE

        // A rate equal to the no-max-rate string shrinks the text to 16sp; any other value,
        // including null, gets 24sp.
        val textSize = if (model?.maxPointRate == fragment.getString(R.string.tp_no_max_point_rate)) {
            16f
        } else {
            24f
        }

        binding.textMaxRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)


        // The unit needs both an entered status and a rate that differs from the no-max-rate
        // string, so a placeholder rate never shows a unit.
        binding.textMaxRateUnit.visibility =
            if (isEntered && model?.maxPointRate != fragment.getString(R.string.tp_no_max_point_rate)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // With a null model the pages set by an earlier update stay in the adapter.
        if (model != null) {
            val rows = arrayListOf(
                PointTopEventRow(model, PageType.USE, viewModel.pageListener, viewModel.pageActionListener),
                PointTopEventRow(model, PageType.Collect, viewModel.pageListener, viewModel.pageActionListener)
            )
            viewModel.setPages(rows)
        }
    }
}
