/*
 * Shows a bottom sheet listing every DetailsSortMenu value, with the one passed in the arguments
 * marked as selected. onCreateView inflates the sheet layout, and onViewCreated binds it, applies
 * window insets to the list container and fills the list through the controller. A pick dismisses
 * the sheet and posts the chosen value as a fragment result under the tag from the arguments. The
 * sheet is expanded once its root has been laid out, and cancelling it pops the navigation back
 * stack.
 */
package jp.branovo.cr.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.state.DetailsSortBottomMenuDialogFragmentArgs
import app.ui.state.DetailsSortMenuController
import app.ui.state.DetailsSortMenuItem
import app.ui.binding.ListBindingBase
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class DetailsSortBottomMenuDialogFragment : BottomSheetDialogFragment() {

    /**
     * Kept as the lazy navArgs delegate itself, so each read goes through value.
     */
    val viewModel = navArgs<DetailsSortBottomMenuDialogFragmentArgs>()

    override fun getTheme(): Int {
        return 2132017427
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ListBindingBase.bind(view)
        view.setupWindowInsets(targetView = binding.listContainer)

        // The controller's callback dismisses the sheet and sends the pick under the sheet's tag.
        val controller = DetailsSortMenuController {
            dismiss()
            // The caller must listen under the same tag it passed in the arguments, and read the
            // value under this bundle key.
            setFragmentResult(viewModel.value.tag, bundleOf("BUNDLE_KEY_SORT_MENU" to it))
        }

        binding.recyclerView.adapter = controller
        // Runs right away if the root is already laid out, otherwise after its next layout
        binding.root.doOnLayout {
            expandBottomSheet()
        }


        val args = viewModel.value
        // One item per enum constant in declaration order, so DESCENDING_ORDER comes first.
        controller.update(DetailsSortMenu.values().map {
            // Only the item equal to the passed sort value is selected, so exactly one row is
            // marked.
            val isSelected = args.detailsSortMenu == it
            DetailsSortMenuItem(isSelected, it, controller.onDetailsSortMenuClickListener)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131492893, container, false)
    }

    /**
     * A back press or outside touch pops the back stack, and no fragment result is sent in that
     * case.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    companion object {

        private const val INITIAL_INDEX = 0

    }
}
