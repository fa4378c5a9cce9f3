package editcard

import app.errordialog.ActionSink
import app.errordialog.ClickListener
import jp.branovo.cr.editcard.ui.EditCardFragment

/**
 * The edit-card screen's answer to its require-update and maintenance dialogs: it closes the
 * activity, as the card list it is opened from does.
 */
class EditCardErrorAction(private val fragment: EditCardFragment) : ActionSink, ClickListener {
    override fun onAction() {
        fragment.requireActivity().finish()
    }

    override fun onLink(url: String?) {
        fragment.requireActivity().finish()
    }
}
