/*
 * Shows a bottom sheet that breaks down a point rate from the pupTopModel passed in navigation
 * arguments. Each piece of content goes into one of four sections of a MultiSectionViewModel,
 * which also serves as the RecyclerView adapter. A placeholder item is used only for bonus users,
 * then achieved missions of the MUN and MUBK groups, then achieved sub-missions of non-financial
 * missions, and finally a header item. The sheet expands after its first layout, and cancelling it
 * pops the navigation back stack.
 */
package jp.branovo.cr.pup.top.ui.mission.achieved

import jp.branovo.cr.R

import app.state2.FragmentArgumentsGetter
import app.state2.MultiSectionViewModel
import app.state2.PointMissionItem
import app.state2.PointRateBreakDownModalBottomSheetDialogFragmentArgs
import app.state2.PointRateHeaderItem
import app.state2.SubMissionListItem
import app.state2.EmptyItem
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding3.LinearListBaseBinding
import androidx.navigation.fragment.NavHostFragment
import dranodor.MissionGroupType
import androidx.navigation.NavArgsLazy
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class PointRateBreakDownModalBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val viewModel: PointRateBreakDownModalBottomSheetDialogFragmentArgs by NavArgsLazy(
        PointRateBreakDownModalBottomSheetDialogFragmentArgs::class,
        FragmentArgumentsGetter(this)
    )

    override fun getTheme(): Int = R.style.ModalBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_break_down_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = LinearListBaseBinding.bind(view).apply { setUpUI(view) }
        // Despite its name, this object is the RecyclerView adapter, so whatever is assigned to
        // its sections is what the list shows.
        val multiSectionViewModel = MultiSectionViewModel()
        binding.recyclerView.adapter = multiSectionViewModel

        // ボーナス対象の場合
        if (viewModel.pupTopModel.pupInfo?.isBonus == true) {
            // The comparison with true means a null pupInfo or null isBonus counts the same as
            // false and leaves sectionOne untouched.
            multiSectionViewModel.sectionOne.value = EmptyItem()
        }

        // 達成済みミッション
        viewModel.pupTopModel.pupMissions?.filter { it.isAchieved == true }?.apply {

            // MUN・MUBK グループ
            filter { it.missionGroupType == MissionGroupType.MUN || it.missionGroupType == MissionGroupType.MUBK }
                .forEach {
                    // This runs once per mission in list order; missions whose isAchieved is null
                    // or false were already removed by the outer filter.
                    multiSectionViewModel.sectionTwo.value = PointMissionItem(mission = it)
                }

            // 非金融グループの達成済みサブミッション
            filter { it.missionGroupType == MissionGroupType.NON_FINANCIAL }.forEach { mission ->
                mission.pupSubMission?.filter { it.isAchieved == true }?.let {
                    // Only sub-missions whose isAchieved is exactly true are kept. A null
                    // pupSubMission skips the assignment, while an empty list is still assigned.
                    // The rate is null whenever pupInfo is null.
                    multiSectionViewModel.sectionThree.value =
                        SubMissionListItem(subMissionList = it,
                            pointRate = viewModel.pupTopModel.pupInfo?.nonFinancialPointRate,
                            showHeader = true)
                }
            }
        }

        // The header item is set no matter what the mission data holds, and after all other
        // sections.
        multiSectionViewModel.sectionFour.value = PointRateHeaderItem()
    }

    private fun LinearListBaseBinding.setUpUI(view: View) {

        view.setupWindowInsets(targetView = listContainer)

        // doOnLayout waits until the root has been measured, so expansion uses the sheet's real
        // height; if the root is already laid out, it runs at once.
        root.doOnLayout {
            this@PointRateBreakDownModalBottomSheetDialogFragment.expandBottomSheet()
        }
    }

    /**
     * Cancelling by back press or by tapping outside also removes this destination from the
     * navigation stack, so navigation state matches the closed sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        NavHostFragment.findNavController(this).popBackStack()
    }
}
