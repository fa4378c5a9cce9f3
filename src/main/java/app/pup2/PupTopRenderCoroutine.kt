/*
 * Applies one PupTopViewState to the screen's views. It first styles the toolbar by isReady, then
 * sets each section's visibility from its own flag, so several sections can show at once. When a
 * pupTopModel is present, it sets the point-rate subtitle and animation, the bank-account setup
 * row and the mission list. List content goes into the adapters and listeners held by
 * postCheckContext. When pupTopModel is null, or its lists are empty or not needed, the earlier
 * text and lists stay as they were.
 */
package app.pup2

import jp.branovo.cr.R

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.lifecycleScope
import account.confirm.ResultCallback
import app.analytics.BankAccountSettingRequest
import app.analytics.CardIdEntry
import app.cardinfo.usecase.PupTopViewState
import app.ui.binding3.AbstractArchProgressBinding
import jp.branovo.cr.pup.top.ui.PupTopFragment
import jp.branovo.cr.views.common.ToolbarView
import kotlinx.coroutines.launch
import pup.mission.group.PupMissionGroupHeaderItem
import dranodor.MissionGroupType
import pup.mission.nonfinancial.PupNonFinancialMissionItem
import pup.mission.ui.VelleRixItem
import pup.mission.ui.VelleRixSimpleItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Renders a [PupTopViewState] into the PUP top screen.
 */
class PupTopRenderCoroutine(
    private val binding: AbstractArchProgressBinding,
    private val fragment: PupTopFragment,
    private val postCheckContext: PostCheckContext
) {

    suspend operator fun invoke(state: PupTopViewState) {
        val binding = binding
        val toolbarView: ToolbarView = binding.toolbarView
        val collapsingToolbar = binding.collapsingToolbar
        // A when over a Boolean, so the two branches cover every case.
        when (state.isReady) {

            true -> {
                collapsingToolbar.setBackgroundResource(R.drawable.pup_gradient)
                // While loading, the ready toolbar shows the refresh icon, otherwise the close
                // icon; a null drawable leaves the end image unchanged.
                fragment.requireContext().getDrawable(
                    if (state.isLoading) R.drawable.ic_toolbar_refresh else R.drawable.ic_toolbar_close_events
                )?.let { toolbarView.setEndImg(it) }
                toolbarView.setTitleColor(fragment.requireContext().getColor(R.color.white))
                toolbarView.setDrawableColor(fragment.requireContext().getColor(R.color.white))
            }

            false -> {
                // Resource 0 clears the gradient background that the ready branch sets.
                collapsingToolbar.setBackgroundResource(0)
                fragment.requireContext().getDrawable(R.drawable.ic_toolbar_refresh)
                    ?.let { toolbarView.setEndImg(it) }
                toolbarView.setTitleColor(fragment.requireContext().getColor(R.color.dialogTextColor))
                toolbarView.setDrawableColor(
                    fragment.requireContext().getColor(R.color.dialogTextColor)
                )
            }
        }
        binding.errorView.visibility = if (state.isError) View.VISIBLE else View.GONE
        binding.loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.viewLoginLoading.visibility = if (state.isSeamlessLoading) View.VISIBLE else View.GONE
        binding.progressItemLayout.visibility = if (state.isReady) View.VISIBLE else View.GONE
        binding.viewRecyclerPupContents.visibility = if (state.isReady) View.VISIBLE else View.GONE
        binding.archProgressBar.visibility = if (state.isReady) View.VISIBLE else View.GONE
        // The break-down button follows isEnabled rather than isReady, so it can show while the
        // content is hidden.
        binding.buttonBreakDown.visibility = if (state.isEnabled) View.VISIBLE else View.GONE
        state.pupTopModel?.let {
            val context = binding.root.context
            val pupInfo = it.pupInfo
            // A null pupInfo counts as not aggregating, so groupAggregating stays visible with a
            // rate of 0.
            val isAggregate = pupInfo?.isAggregating == true
            // For example, while aggregating the animation runs from 0 to 0, so the bar shows no
            // rate.
            val maxPointRate = if (isAggregate || pupInfo == null) 0f else pupInfo.maxPointRate.toFloat()
            binding.groupAggregating.visibility = if (isAggregate) View.GONE else View.VISIBLE
            binding.textAggregating.visibility = if (isAggregate) View.VISIBLE else View.GONE
            // The point rate period ends on the 15th of this month, or of next month after the 15th.
            val pointRatePeriod =
                LocalDate.now()
                    .run { if (dayOfMonth <= 15) withDayOfMonth(15) else plusMonths(1).withDayOfMonth(15) }
            // For example, the 31st of a month gives plusMonths(1) clamped to the next month's
            // last day and then the 15th, so the day never overflows.
            val date = pointRatePeriod.toString().toLocalDate()
            val formattedDate = DateTimeFormatter
                .ofPattern(fragment.getString(R.string.common_format_month_day))
                .format(date)
            if (formattedDate != null)
                binding.subtitleView.text = context.getString(R.string.pup_top_mission_labal_items_period, formattedDate)

            // Each render starts a new 500 ms accelerating animation from 0 to the rate, and each
            // frame is handed to the BaseScreen listener.
            ValueAnimator.ofFloat(0f, maxPointRate)
                .apply {
                    interpolator = AccelerateInterpolator()
                    duration = 500
                    addUpdateListener(
                        BaseScreen(
                            binding,
                            ResultCallback(binding, context)
                        )
                    )
                    start()
                }
            if (it.needBankAccountSetup) {
                // Logged on the view lifecycle scope without blocking the rendering below.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = BankAccountSettingRequest(CardIdEntry(fragment.viewModel.creditCard.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
            }
            // When no setup is needed, nothing is submitted, so an item submitted by an earlier
            // render remains.
            if (it.needBankAccountSetup) {
                postCheckContext.bankAccountSetupAdapter.submitList(
                    listOf(BankAccountSetupItem(postCheckContext.bankAccountSetupListener))
                )
            }

            // A null or empty mission list leaves the adapter's previous list in place.
            if (!(it.pupMissions.isNullOrEmpty())) {
                // Missions with group types A, A, B, null, B get headers before the first A and
                // each B, but none before the null. The last B gets a header of its own because
                // the mission before it differs.
                buildList {
                    it.pupMissions.mapIndexed { index, model ->
                        val missionGroupType = model.missionGroupType
                        // A group header precedes the first mission of each group.
                        if ((missionGroupType != it.pupMissions.getOrNull(index - 1)?.missionGroupType || index == 0)
                            && missionGroupType != null) {
                            add(PupMissionGroupHeaderItem(missionGroupType))
                        }
                        // NON_FINANCIAL missions use their own item; every other group, null
                        // included, uses the simple item when there are no sub-missions and the
                        // full item otherwise.
                        add(
                            when (model.missionGroupType) {
                                MissionGroupType.NON_FINANCIAL -> PupNonFinancialMissionItem(
                                    model,
                                    postCheckContext.missionListener
                                )

                                else -> if (model.pupSubMission.isNullOrEmpty()) VelleRixSimpleItem(
                                    model,
                                    postCheckContext.missionListener
                                ) else VelleRixItem(
                                    model,
                                    postCheckContext.missionListener
                                )
                            }
                        )
                    }
                }.let(postCheckContext.missionAdapter::submitList)
            }
        }

        return
    }
}
