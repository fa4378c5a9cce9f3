/*
 * Handles a tap on a point-top info row and chooses its action by listType. A value of 0 logs an
 * event and opens a fixed web page through AuthRepository; any other value shows a help dialog of
 * three notes.
 */
package app.pointtop

import kotlinx.coroutines.launch

import jp.branovo.cr.R

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.holders2.ActionGlobalHelpDialog
import app.common2.AuthRepository
import org.koin.android.ext.android.get
import request.EventBusPoster
import request.RequestHelper

internal class PointTopInfoClickHandler(val infoItem: ChargeButtonModel,
                               val listType: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (listType) {
            0 -> {
                // infoItem.onClickListener must be a PointTopClickHandler; any other
                // implementation makes this cast throw ClassCastException.
                val fragment = (infoItem.onClickListener as PointTopClickHandler).fragment
                // The log runs in a coroutine tied to the fragment's view lifecycle, so opening
                // the page does not wait for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logCardFamAppEvent() }
                fragment.get<AuthRepository>().openUrl(
                    fragment,
                    "https://links.example/point-top"
                )
            }
            else -> {
                val fragment = (infoItem.onClickListener as PointTopClickHandler).fragment
                val notes = arrayOf(
                    fragment.getString(R.string.point_top_point_about_note_1),
                    fragment.getString(R.string.point_top_point_about_note_2),
                    fragment.getString(R.string.point_top_point_about_note_3)
                )
                val directions = ActionGlobalHelpDialog(notes, null)
                val navController = RequestHelper.navController
                // Without a current nav controller the tap is ignored.
                if (navController != null) {
                    EventBusPoster.navigate(navController, directions)
                }
            }
        }
    }
}
