/*
 * A Groupie adapter that holds the full card list and the tap callback for its rows to use, and
 * replaces all of its rows in a single call.
 */
package app.info.ui

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.core.parcelable.CreditCard

/** The information list's adapter under the name that InformationStateRenderer draws into. */
typealias InformationListItemModel = InformationListAdapter

/**
 * The information list's rows (InformationStateRenderer hands it an InformationListItem per notice,
 * or one PlaceholderItem when there is none); a row's tap goes to [onClickListener] with the given
 * cards that it targets.
 */
class InformationListAdapter(
    val creditCards: List<CreditCard>,
    val onClickListener: InfoActionCallbackBase,
) : GroupieAdapter() {

    /**
     * Delegates to GroupieAdapter.update, which diffs the new groups against the current ones and
     * dispatches only the changes.
     */
    fun modifyItemList(items: List<Group>) = update(items)
}
