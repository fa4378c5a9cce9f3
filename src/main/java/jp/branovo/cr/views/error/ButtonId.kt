/*
 * Turns the error dialog's fragment results back into the button that was pressed, and routes them
 * to the screen's callbacks with one listener for each error kind.
 */
package jp.branovo.cr.views.error

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.errordialog.ErrorDialogTags

/** The button of [ErrorDialogFragment] that sent its result (BUNDLE_KEY_BUTTON_ID). */
enum class ButtonId(val value: Int) {
    POSITIVE_BUTTON(DialogInterface.BUTTON_POSITIVE),
    NEGATIVE_BUTTON(DialogInterface.BUTTON_NEGATIVE),
    NEUTRAL_BUTTON(DialogInterface.BUTTON_NEUTRAL),
}

/**
 * Listens for the results that [ErrorDialogFragment] sends under the screen's [tags] and hands
 * each answer the button that was pressed. A tag or an answer left null is not listened for.
 */
fun Fragment.setupErrorDialog(
    tags: ErrorDialogTags,
    onUnauthorized: ((ButtonId) -> Unit)? = null,
    onRequireUpdate: ((ButtonId) -> Unit)? = null,
    onMaintenance: ((ButtonId) -> Unit)? = null,
    onOther: ((ButtonId) -> Unit)? = null,
) {
    // Registers one listener for one tag; registering again for the same tag on this fragment
    // replaces the earlier listener.
    fun listen(tag: String?, answer: ((ButtonId) -> Unit)?) {
        if (tag == null || answer == null) return
        setFragmentResultListener(tag) { _, bundle ->
            val value = bundle.getInt(ErrorDialogFragment.BUNDLE_KEY_BUTTON_ID)
            // The DialogInterface button constants are negative and getInt gives 0 for a missing
            // key, so a result without a button id matches no entry and the answer is never
            // called.
            ButtonId.entries.firstOrNull { it.value == value }?.let(answer)
        }
    }
    listen(tags.unauthorized, onUnauthorized)
    listen(tags.requireUpdate, onRequireUpdate)
    listen(tags.maintenance, onMaintenance)
    listen(tags.other, onOther)
}
