/*
 * Shows a message with one positive button and, when it is pressed, sends that button id and the
 * given TellaDorInfo back under the "tag" request key through the fragment result API. onCreate
 * fills the lateinit fields that onCreateDialog and the button handler later read, so it must run
 * first.
 */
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

internal class SeamlessInfoErrorDialog : DialogFragment() {

    internal companion object

    /**
     * The "tag" argument, used as the result request key.
     */
    private lateinit var requestKey: String
    private lateinit var message: String
    private lateinit var tellaDorInfo: TellaDorInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "tag", "message" or "tellaDorInfo" argument throws IllegalArgumentException
        // before the dialog is built.
        requireArguments().run {
            requestKey = requireNotNull(this.getString("tag")) { "tag must not be null" }
            message = requireNotNull(this.getString("message")) { "message must not be null" }
            tellaDorInfo = requireNotNull(this.getParcelable("tellaDorInfo")) {
                "tellaDorInfo must not be null"
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // isCancelable keeps its default, so back or an outside tap closes the dialog without
        // posting a result.
        return AlertDialog.Builder(requireContext()).apply {
            setMessage(message)
            setPositiveButton(R.string.positive) { _, which ->
                setFragmentResult(
                    requestKey,
                    bundleOf(
                        "BUNDLE_KEY_SEAMLESS_INFO_ERROR" to SeamlessInfoErrorResult(
                            buttonId = which,
                            tellaDorInfo = tellaDorInfo,
                        )
                    )
                )
            }
        }.create()
    }

    /**
     * Dismissing on pause posts no result, so the listener hears nothing when the activity goes to
     * the background.
     */
    override fun onPause() {
        // Activityが非表示になるとき、フラグメントも終了させる
        dismissAllowingStateLoss()
        super.onPause()
    }

    @Keep
    @Parcelize
    internal data class SeamlessInfoErrorResult(
        val buttonId: Int,
        val tellaDorInfo: TellaDorInfo,
    ) : Parcelable
}
