/*
 * Shows an announcement from the navigation arguments as a dialog that the user cannot cancel. It
 * reports the user's choice to the caller through the Fragment Result API, keyed by the tag
 * argument. The action button returns a bundle holding the announcement under
 * "BUNDLE_KEY_ANNOUNCEMENT". The back button returns an empty bundle, so the listener can tell the
 * two apart by whether that key is present. Both buttons dismiss the dialog after setting their
 * result.
 */
package jp.branovo.cr.top.top.home.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.databinding3.HomeHeaderBinding
import app.home.flow.AnnouncementDialogFragmentArgs
import jp.branovo.cr.top.R
import jp.branovo.cr.core.utils.setOnSingleClickListener

class AnnouncementDialogFragment : DialogFragment() {

    private val args by navArgs<AnnouncementDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so the user leaves it through one
        // of the two buttons, and each of them sets a result first.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val binding = DataBindingUtil.inflate<HomeHeaderBinding>(inflater, R.layout.dialog_fragment_announcement, null, false)

        val announcementInfo = args.announcementInfo

        binding.apply {
            dateText.text = announcementInfo.title
            titleText.text = announcementInfo.contents
            subtitleText.text = announcementInfo.maintenancePeriod
            valueText.text = announcementInfo.note
            // The maintenance group and the note appear only when their text is neither null nor
            // empty.
            contentGroup.isVisible = !announcementInfo.maintenancePeriod.isNullOrEmpty()
            valueText.isVisible = !announcementInfo.note.isNullOrEmpty()
        }

        val tag = args.tag

        binding.actionButton.setOnSingleClickListener {
            setFragmentResult(tag, bundleOf("BUNDLE_KEY_ANNOUNCEMENT" to announcementInfo))
            dismiss()
        }

        binding.backButton.setOnSingleClickListener {
            setFragmentResult(tag, bundleOf())
            dismiss()
        }

        val dialog = AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }.create()

        // The window can be null, hence the safe call. The transparent background replaces the
        // default dialog frame, so only the inflated layout is drawn.
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }
}
