package jp.branovo.cr.views.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import jp.branovo.cr.core.parcelable.TellaDorInfo

/**
 * Answers the seamless-login confirmation ([SeamlessConfirmDialogFragment]) shown under [tag]:
 * [onConfirm] for its positive button, [onCancel] for its negative one.
 */
fun Fragment.setSeamlessConfirmResultListener(
    tag: String,
    onConfirm: (TellaDorInfo) -> Unit,
    onCancel: (TellaDorInfo) -> Unit,
) = setFragmentResultListener(tag, SeamlessConfirmResultListener(onConfirm, onCancel))

/**
 * Answers the positive button of the seamless-info error dialog ([SeamlessInfoErrorDialog]) that
 * a forbidden error shows under [tag].
 */
fun Fragment.setForbiddenErrorResultListener(tag: String, onConfirm: (TellaDorInfo) -> Unit) =
    setFragmentResultListener(tag, SeamlessInfoErrorResultListener(onConfirm))
