/*
 * Renders a block of sub-missions as a nested list. It has an optional header whose title carries
 * the point rate. Each bind creates a new GroupieAdapter and fills it with one SubMissionItem per
 * sub-mission. The item id passed to BindableItem is the list's hashCode, so equal lists give
 * equal ids.
 */
package app.state2

import android.view.View
import app.ui.binding3.ItemAchievedNonFinancialMissionItemBinding as SubMissionListBinding
import com.xwray.groupie.GroupieAdapter
import app.ui.items.BindableItem
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import jp.branovo.cr.R

class SubMissionListItem(
    val subMissionList: List<PupSubMissionModel>,
    val pointRate: String? = null,
    val showHeader: Boolean,
) : BindableItem<SubMissionListBinding>(subMissionList.hashCode()) {
    override fun getLayout(): Int = R.layout.item_achieved_non_financial_mission_item

    override fun initializeViewBinding(view: View): SubMissionListBinding = SubMissionListBinding.bind(view)

    override fun bind(viewBinding: SubMissionListBinding, position: Int) {
        // A new adapter is made on every bind, so the nested rows are built again each time.
        val adapter = GroupieAdapter()
        viewBinding.apply {
            // The header needs both showHeader and a non-null pointRate.
            viewPointUpInfo.visibility = if (showHeader && pointRate != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            titleView.text = with(root.context) {
                getString(R.string.pointRate_info_point_mission_title, pointRate)
            }

            recyclerView.adapter = adapter
        }
        // isLast compares each element with the list's last element by equality, not by index. For
        // an empty list the lambda never runs, so last() is never called.
        adapter.update(
            subMissionList.map {
                SubMissionItem(
                    subMission = it,
                    isLast = it == subMissionList.last(),
                )
            }
        )
    }

    override fun getBindingArgs(): Array<Any> =
        arrayOf(subMissionList)
}
