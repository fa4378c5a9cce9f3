/*
 * Shows an error as a Material alert dialog built from an ErrorDialogType read from the navigation
 * arguments, and reports the button that closed it to the caller through the fragment result API.
 * onCreateDialog picks the button labels from the type and its data, and wires each button to a
 * DialogClickListener. A cancel pops the back stack and reports BUTTON_NEGATIVE. sendResult uses
 * the type's tag as the result key and packs the button ID with extras that depend on the type,
 * such as a brand-specific maintenance link. The dialog is dismissed whenever the fragment pauses.
 */
package jp.branovo.cr.views.error

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.errordialog.DialogClickListener
import app.errordialog.ErrorDialogViewModel
import app.links.BrandConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * DialogFragment for displaying error messages.
 */
class ErrorDialogFragment : DialogFragment() {
    /**
     * Resolved lazily from the fragment's navigation arguments, and every label and result
     * decision below reads its errorDialogType.
     */
    val viewModel by navArgs<ErrorDialogViewModel>()

    /**
     * A back press or an outside touch, possible only when cancelable, leaves the destination and
     * is reported as if the negative button had been pressed.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
        sendResult(DialogInterface.BUTTON_NEGATIVE)
    }

    /**
     * The positive label is chosen in this order: an explicit positiveLabel resource, then the
     * browser text when a browser link exists, then a default for the type. For example, a
     * Maintenance type with neither positiveLabel nor browserLink shows text_closed, and an
     * Unauthorized type shows text_install.
     */
    override fun onCreateDialog(bundle: Bundle?) = MaterialAlertDialogBuilder(requireContext()).apply {
        setMessage(viewModel.errorDialogType.data.message)
        setPositiveButton(
            viewModel.errorDialogType.data.positiveLabel?.let(::getString) ?: when {
                viewModel.errorDialogType.data.browserLink != null -> viewModel.errorDialogType.data.browserText
                    ?: getString(R.string.dialog_button_open_browserlink)

                viewModel.errorDialogType is ErrorDialogType.NeedCallBack.Maintenance -> getString(R.string.text_closed)
                viewModel.errorDialogType is ErrorDialogType.NeedCallBack.RequireUpdate||
                        viewModel.errorDialogType is ErrorDialogType.NeedCallBack.Unauthorized ->getString(R.string.text_install)

                else -> getString(R.string.text_next)
            },
            DialogClickListener(this@ErrorDialogFragment, viewModel.errorDialogType.data.numberOfBackScreen, 0)
        )
        // A browser link or a Maintenance type forces a cancel button and overrides any
        // negativeLabel in the data.
        val negativeLabel = if (
            viewModel.errorDialogType.data.browserLink != null ||
            viewModel.errorDialogType is ErrorDialogType.NeedCallBack.Maintenance
        ) {
            R.string.text_cancel
        } else {
            viewModel.errorDialogType.data.negativeLabel
        }
        // A null or zero resource ID adds no negative button, so the dialog then has only the
        // positive one.
        negativeLabel?.takeIf { it != 0 }?.let {
            setNegativeButton(
                it,
                DialogClickListener(
                    this@ErrorDialogFragment,
                    viewModel.errorDialogType.data.numberOfBackScreen,
                    1
                )
            )
        }
        // This sets the fragment's flag, not the dialog's, so back presses and outside touches
        // follow the data's cancelable value.
        this@ErrorDialogFragment.isCancelable = viewModel.errorDialogType.data.cancelable
    }.create()

    /**
     * Dismisses the dialog when the fragment is paused.
     */
    override fun onPause() {
        // The state-loss variant avoids an exception when the fragment's state has already been
        // saved, and it keeps the dialog from surviving a pause.
        dismissAllowingStateLoss()
        super.onPause()
    }

    /**
     * onCancel calls this with BUTTON_NEGATIVE. Other and AuthError types with a null tag, and any
     * type outside the three handled families, send no result, so no listener hears about them.
     */
    fun sendResult(buttonId: Int) {
        // NeedCallBack is checked first, so a type matching both it and Other or AuthError
        // takes this branch.
        when (val errorDialogType = viewModel.errorDialogType) {
            is ErrorDialogType.NeedCallBack -> when(val type = errorDialogType) {
                is ErrorDialogType.NeedCallBack.Maintenance -> {
                    // The when must cover every NicosBrand, so the link always matches the brand
                    // configured in BrandConfig.
                    val url = when (BrandConfig.brand) {
                        NicosBrand.NICOS -> type.links.nicos
                        NicosBrand.MUFG -> type.links.mufg
                        NicosBrand.DC -> type.links.dc
                    }
                    // The result key is the type's tag, so the listener must be registered under
                    // that same tag.
                    setFragmentResult(
                        type.tag,
                        bundleOf(
                            BUNDLE_KEY_BUTTON_ID to buttonId,
                            BUNDLE_KEY_MAINTENANCE_LINK to url
                        )
                    )
                }

                is ErrorDialogType.NeedCallBack.Withdrawal -> setFragmentResult(
                    type.tag, bundleOf(
                        BUNDLE_KEY_BUTTON_ID to buttonId,
                        BUNDLE_KEY_ERROR_AUTHENTICATION_ID to viewModel.errorDialogType.data.errorAuthenticationId
                    )
                )

                else -> {
                    // Any other NeedCallBack type reports only the button ID under its own tag.
                    setFragmentResult(
                        type.tag, bundleOf(
                            BUNDLE_KEY_BUTTON_ID to buttonId
                        )
                    )
                }
            }
            is ErrorDialogType.Other -> errorDialogType.tag?.let { tag ->
                setFragmentResult(
                    tag, bundleOf(
                        BUNDLE_KEY_BUTTON_ID to buttonId,
                        BUNDLE_KEY_BROWSER_LINK to viewModel.errorDialogType.data.browserLink
                    )
                )
            }
            is ErrorDialogType.AuthError -> errorDialogType.tag?.let { tag ->
                setFragmentResult(
                    tag, bundleOf(
                        BUNDLE_KEY_BUTTON_ID to buttonId,
                        BUNDLE_KEY_BROWSER_LINK to viewModel.errorDialogType.data.browserLink,
                        BUNDLE_KEY_BOTTOM_SHEET_DATA to viewModel.errorDialogType.data.bottomSheetDialogData
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * These are the keys a result listener reads from the bundle. BUTTON_ID holds the value passed
     * to sendResult, for example BUTTON_NEGATIVE after a cancel.
     */
    companion object {
        const val BUNDLE_KEY_BUTTON_ID = "BUNDLE_KEY_BUTTON_ID"
        const val BUNDLE_KEY_MAINTENANCE_LINK = "BUNDLE_KEY_MAINTENANCE_LINK"
        const val BUNDLE_KEY_ERROR_AUTHENTICATION_ID = "BUNDLE_KEY_ERROR_AUTHENTICATION_ID"
        const val BUNDLE_KEY_BROWSER_LINK = "BUNDLE_KEY_BROWSER_LINK"
        const val BUNDLE_KEY_BOTTOM_SHEET_DATA = "BUNDLE_KEY_BOTTOM_SHEET_DATA"
    }
}
