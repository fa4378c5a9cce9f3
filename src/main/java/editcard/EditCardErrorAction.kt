/*
 * One object answers both dialogs, each answer forwarding to the fragment's repository and passing
 * the fragment itself as the caller.
 */
package editcard

import app.errordialog.ActionSink
import app.errordialog.ClickListener
import jp.branovo.cr.editcard.ui.EditCardFragment

/**
 * The edit-card screen's answer to its require-update and maintenance dialogs (the Kotlin form of
 * the Java v5.EditCardClickHandler): the update opens the store's page, the maintenance link opens
 * the given URL, both through the screen's `repository`.
 */
class EditCardErrorAction(private val fragment: EditCardFragment) : ActionSink, ClickListener {
    override fun onAction() {
        fragment.repository.openPlayStore(fragment)
    }

    override fun onLink(url: String?) {
        // The !! throws NullPointerException when the dialog gives a null url, so openUrl never
        // receives null.
        fragment.repository.openUrl(fragment, url!!)
    }
}
