package dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Runs [onResult] on any result of the dialog shown under [tag], whichever button answered it. */
fun Fragment.setDialogResultListener(tag: String, onResult: () -> Unit) =
    setFragmentResultListener(tag) { _, _ -> onResult() }

/** Runs [onResult] on any result of the dialogs shown under [tags]. */
fun Fragment.setDialogResultListener(tags: List<String>, onResult: () -> Unit) =
    tags.forEach { setDialogResultListener(it, onResult) }
