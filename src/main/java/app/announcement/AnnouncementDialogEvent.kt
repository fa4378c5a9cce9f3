/*
 * Navigation action that carries a tag and an announcement model to the announcement dialog.
 */
package app.announcement

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.core.parcelable.AnnouncementModel

/**
 * The top screen's action to the announcement dialog; the keys are the ones that
 * AnnouncementDialogFragmentArgs reads back.
 */
data class AnnouncementDialogEvent(
    val tag: String,
    val announcementInfo: AnnouncementModel,
) : NavDirections {
    /**
     * This is a getter, so each read builds a fresh Bundle from the current fields. The model is
     * cast to Parcelable, so it must implement it or the read throws ClassCastException.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("tag", this@AnnouncementDialogEvent.tag)
        putParcelable("announcementInfo", this@AnnouncementDialogEvent.announcementInfo as Parcelable)
    }

    override val actionId: Int = R.id.action_top_to_announcement_dialog
}
