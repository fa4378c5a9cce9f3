package jp.branovo.cr.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.parcelize.Parcelize
import jp.branovo.cr.R

/**
 * Dialog that asks the user to confirm and reports the pressed button, together with the
 * TellaDorInfo it was given, through the fragment result API.
 */
internal class SeamlessConfirmDialogFragment : DialogFragment() {

    internal companion object

    private lateinit var requestKey: String
    private lateinit var tellaDorInfo: TellaDorInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // Arguments must carry "tag" and "tellaDorInfo"; a missing one throws
            // IllegalArgumentException here, before any dialog is built.
            requestKey = requireNotNull(this.getString("tag")) { "tag must not be null" }
            tellaDorInfo = requireNotNull(this.getParcelable("tellaDorInfo")) {
                "tellaDorInfo must not be null"
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.auth_dialog_title)
            setMessage(R.string.auth_dialog_message)
            setPositiveButton(R.string.auth_dialog_positive) { _, which -> deliverResult(which) }
            setNegativeButton(R.string.auth_dialog_negative) { _, which -> deliverResult(which) }
            // Back and outside taps cannot close the dialog, so a result is only sent from one of
            // the two buttons.
            this@SeamlessConfirmDialogFragment.isCancelable = false
        }.create()
    }

    /**
     * Dismissing before super.onPause means no result is sent when the screen is left; the caller
     * gets neither confirm nor cancel.
     */
    override fun onPause() {
        // Activityが非表示になるとき、フラグメントも終了させる
        dismissAllowingStateLoss()
        super.onPause()
    }

    // 押されたボタンと TellaDorInfo を requestKey で呼び出し元へ返す
    fun deliverResult(buttonId: Int) {
        val requestData = bundleOf(
            "BUNDLE_KEY_SEAMLESS_CONFIRM" to SeamlessConfirmResult(
                buttonId = buttonId,
                tellaDorInfo = tellaDorInfo,
            )
        )
        // The result goes to whichever listener is registered under requestKey; the bundle key
        // must match SeamlessConfirmResultListener.
        setFragmentResult(requestKey, requestData)
    }

    @Keep
    @Parcelize
    internal data class SeamlessConfirmResult(
        val buttonId: Int,
        val tellaDorInfo: TellaDorInfo,
    ) : Parcelable
}
