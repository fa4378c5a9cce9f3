/*
 * Shows a message about an unauthorized card and returns that card to the caller through the
 * Fragment Result API. The request key is taken from the "tag" argument. Both arguments are read
 * in onCreate, which throws if either is missing, so onCreateDialog and sendResult can rely on the
 * lateinit fields.
 */
package jp.branovo.cr.top.unauthorizedcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.unauthorized.UnauthorizedCardNavigator
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.top.R
import org.koin.android.ext.android.inject

internal class UnauthorizedCardDialogFragment : DialogFragment() {

    private val viewModel: UnauthorizedCardNavigator by inject()

    private lateinit var requestKey: String

    private lateinit var creditCard: CreditCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().run {
            requestKey = getString("tag") ?: throw IllegalArgumentException("tag must not be null")
            creditCard = getParcelable("creditCard")
                ?: throw IllegalArgumentException("creditCard must not be null")
        }
    }

    /**
     * Cancelling navigates back first and then sends the same result as the OK button, so the
     * listener receives the card either way.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.navigateBack()
        sendResult()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.home_unauthorized_card_message)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                sendResult()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Must run only after onCreate, because it reads both lateinit fields.
     */
    private fun sendResult() {
        setFragmentResult(
            requestKey,
            bundleOf("BUNDLE_KEY_UNAUTHORIZED_CARD" to creditCard)
        )
    }
}
