/*
 * One click listener serves several dialogs. The type number tells which dialog class `any` holds
 * and what a button press does to it.
 */
package mirerex.exchange.nav

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.sdk.core.InitializerThunk
import app.sdk.core.SdkFacade
import jp.branovo.cr.gift.exchange.ui.CreditCardExpireDatePickerDialog
import jp.branovo.cr.top.unauthorizedcard.UnauthorizedCardDialogFragment
import jp.branovo.cr.views.dialog.RegistrationCompleteDialogFragment
import jp.branovo.cr.views.dialog.SeamlessInfoErrorDialog

/**
 * `any` is cast to the class that matches type only inside onClick. A mismatched pair therefore
 * fails with ClassCastException on the first button press, not at construction.
 */
internal class DialogClickListener(private val any: Any, private val type: Int) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (type) {
      0 -> {
        val pickerDialog = any as CreditCardExpireDatePickerDialog
        pickerDialog.findNavController().popBackStack()
        // which, the index of the pressed button, is passed to the picker unchanged.
        pickerDialog.sendResult(which, null)
        return
      }

      1 -> {
        // This branch hands the click, together with the dialog, to SdkFacade instead of handling
        // it here.
        SdkFacade.onContinueClicked(any as InitializerThunk, dialog, which)
        return
      }

      2 -> {
        val fragment = any as UnauthorizedCardDialogFragment
        // This branch pops through the fragment's own navigator rather than findNavController, and
        // then dismisses the fragment.
        fragment.navigator.popBackStack()
        fragment.dismiss()
        return
      }

      3 -> {
        val fragment = any as RegistrationCompleteDialogFragment
        fragment.findNavController().popBackStack()
        // The result sent under the request key from the fragment's arguments is an empty bundle.
        fragment.setFragmentResult(fragment.args.requestKey, bundleOf())
        return
      }

      else -> {
        // Every type other than 0 to 3 lands here, so for those types `any` must be a
        // SeamlessInfoErrorDialog.
        val errorDialog = any as SeamlessInfoErrorDialog
        errorDialog.findNavController().popBackStack()
        val requestKey = errorDialog.requestKey
        val tellaDorInfo = errorDialog.tellaDorInfo
        // The pressed button index and the dialog's tellaDorInfo travel together in one result
        // object under a fixed bundle key.
        errorDialog.setFragmentResult(
            requestKey,
            bundleOf("BUNDLE_KEY_SEAMLESS_INFO_ERROR" to
                SeamlessInfoErrorDialog.SeamlessInfoErrorResult(which, tellaDorInfo)))
      }
    }
  }
}
