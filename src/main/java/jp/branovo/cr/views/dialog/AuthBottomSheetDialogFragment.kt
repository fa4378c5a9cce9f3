/*
 * A bottom sheet that fills its texts from navigation arguments. Tapping the link text navigates
 * to the app navigation graph with the URL under the "url" key. The cancel button dismisses the
 * sheet, while a back press or outside tap pops it off the navigation back stack.
 */
package jp.branovo.cr.views.dialog

import app.authdialog.AuthBottomSheetDialogFragmentArgs
import app.binding4.TextRowBinding
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.view.setOnClick
import app.view.setupBottomSheet

import jp.branovo.cr.R

import androidx.core.os.bundleOf

class AuthBottomSheetDialogFragment : BottomSheetDialogFragment(R.layout.bottom_sheet_dialog_fragment_auth) {

    internal val viewModel: AuthBottomSheetDialogFragmentArgs by NavArgsLazy(AuthBottomSheetDialogFragmentArgs::class) {
        requireArguments()
    }

    /**
     * The theme returned here styles the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that Fragment inflated from the layout given in the constructor,
        // instead of inflating a second copy.
        val binding = TextRowBinding.bind(view)
        view.setupBottomSheet(contentView = binding.container)
        with(binding) {
            fourthText.text = viewModel.data.title
            thirdText.text = viewModel.data.message
            firstText.text = viewModel.data.linkText
            firstText.setOnClick {
                val url = viewModel.data.linkUrl
                val bundle = bundleOf("url" to url)
                // Navigating does not close the sheet itself, so it stays on the back stack below
                // the new destination.
                findNavController().navigate(
                    R.id.app_navigation,
                    bundle,
                    null
                )
            }
            buttonCancel.setOnClick {
                // Calling dismiss() does not run onCancel, so this path closes the sheet without
                // the explicit popBackStack below.
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    companion object
}
