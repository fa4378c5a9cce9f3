/*
 * Asks whether to open the URL from the "targetUrl" argument in an outside browser, or shows
 * another message when no URL was given. The choice goes back through the fragment result API
 * under the request key from the "tag" argument. The result is a parcelable holding a button id
 * and the URL, which falls back to INITIAL_URL when targetUrl is null. Arguments must be set
 * before the fragment is created, since onCreate and sendResult both call requireArguments.
 */
package jp.branovo.cr.webview.confirm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import browser.BrowserService
import browser.ConfirmClickListener
import androidx.appcompat.app.AlertDialog
import jp.branovo.cr.R
import org.koin.android.ext.android.inject

class ConfirmOpenBrowserDialogFragment : DialogFragment() {
    @Keep
    data class ConfirmOpenBrowserResult(val buttonId: Int, val url: String) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes the id and then the URL, and ConfirmOpenBrowserResultCreator must read them back
         * in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(buttonId)
            out.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmOpenBrowserResult> = ConfirmOpenBrowserResultCreator()
        }
    }

    private var targetUrl: String? = null

    private val lazyService: Lazy<BrowserService> = inject()

    /**
     * A cancel, such as the back key or a touch outside, first unlocks the injected service's
     * navigator and then reports BUTTON_NEGATIVE.
     */
    override fun onCancel(dialog: DialogInterface) {
        lazyService.value.unlockNavigator()
        sendResult(DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetUrl = requireArguments().getString("targetUrl")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // A non-null targetUrl gives the open-browser prompt and null gives the other message, and
        // each of the four buttons gets a listener with its own id from 0 to 3.
        targetUrl?.also {
            with (builder) {
                setMessage(R.string.open_outer_browser)
                setPositiveButton(
                    R.string.ok,
                    ConfirmClickListener(
                        this@ConfirmOpenBrowserDialogFragment,
                        0
                    )
                )
                setNegativeButton(
                    R.string.cancel,
                    ConfirmClickListener(
                        this@ConfirmOpenBrowserDialogFragment,
                        1
                    )
                )
            }
        } ?: run {
            with (builder) {
                setMessage(R.string.info_not_login_url)
                setPositiveButton(
                    R.string.association_timeout_close,
                    ConfirmClickListener(
                        this@ConfirmOpenBrowserDialogFragment,
                        2
                    )
                )
                setNegativeButton(
                    R.string.has_not_content_cancel,
                    ConfirmClickListener(
                        this@ConfirmOpenBrowserDialogFragment,
                        3
                    )
                )
            }
        }
        return builder.create()
    }

    override fun onPause() {
        // A dismiss does not go through onCancel, so leaving the screen closes the dialog without
        // sending a negative result.
        dismissAllowingStateLoss()
        super.onPause()
    }

    fun sendResult(buttonId: Int) {
        // This throws if the arguments lack "tag", and the result reaches whatever listener is
        // registered under that key.
        val requestKey = requireNotNull(requireArguments().getString("tag")) { "tag must not be null" }
        val fallbackUrl = targetUrl ?: INITIAL_URL

        setFragmentResult(
            requestKey,
            bundleOf(
                BUNDLE_KEY_CONFIRM_OPEN to ConfirmOpenBrowserResult(buttonId, fallbackUrl)
            )
        )
    }

    companion object {
        const val BUNDLE_KEY_CONFIRM_OPEN = "BUNDLE_KEY_CONFIRM_OPEN"
        internal const val INITIAL_URL = "http://www.cardservice.example/select/login.html"
    }

}
