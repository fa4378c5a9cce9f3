/*
 * Shows the split counts as a bottom sheet list with the current choice marked, and returns a
 * tapped count to the caller. The rows are built from every SplitTimesModel constant and compared
 * against the navigation arguments. A tap pops the sheet and posts the model as a fragment result
 * under the tag from those arguments, while cancelling only navigates up.
 */
package jp.branovo.cr.split.select.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.binding.RecyclerListBaseBinding
import jp.branovo.cr.R
import jp.branovo.cr.split.select.model.SplitTimesModel
import app.split.select.OnClickSplitTimesMenuListener
import app.split.select.SymeVoTimesBottomMenuDialogFragmentArgs
import app.split.select.SplitTimesMenuCallbackModel
import app.split.select.SplitTimesMenuEpoxyModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class SymeVoTimesBottomMenuDialogFragment : BottomSheetDialogFragment() {
    companion object

    /**
     * Holds the navigation arguments, which supply the result tag and the currently chosen model.
     */
    private val viewModel: SymeVoTimesBottomMenuDialogFragmentArgs by navArgs()

    override fun getTheme() = R.style.Theme_App3_BottomSheetDialogMenu

    override fun onCancel(dialog: DialogInterface) {
        findNavController().navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_menu_dialog_fragment_split_select_times, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = RecyclerListBaseBinding.bind(view)

        view.setupWindowInsets(targetView = binding.recyclerView)

        val adapter = SplitTimesMenuCallbackModel(
            onClickSplitTimesMenuListener = object : OnClickSplitTimesMenuListener {
                // Closes the sheet, then sends the chosen count to the caller under its tag.
                override fun onClickSplitTimesMenu(model: SplitTimesModel) {
                    findNavController().popBackStack()
                    setFragmentResult(viewModel.tag, bundleOf("BUNDLE_KEY_SPLIT_TIMES_MODEL" to model))
                }
            }
        )

        binding.recyclerView.adapter = adapter

        // doOnLayout runs once after the next layout, or at once if the view is already laid out,
        // so the sheet is expanded only after the list has a size.
        binding.root.doOnLayout {
            this@SymeVoTimesBottomMenuDialogFragment.expandBottomSheet()
        }

        // Builds one row per constant in declaration order, and only the row equal to the argument
        // model shows the icon. With SixTimes passed, just the third row is marked.
        val values = SplitTimesModel
            .values()
            .map {
                val isSelected = viewModel.splitTimesModel == it

                SplitTimesMenuEpoxyModel(
                    showIcon = isSelected,
                    model = it,
                    onClickSplitTimesMenuListener = adapter.onClickSplitTimesMenuListener
                )
            }

        adapter.update(values)
    }
}
