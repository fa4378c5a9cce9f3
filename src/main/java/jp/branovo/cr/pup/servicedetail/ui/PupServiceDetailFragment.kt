/*
 * Shows a service detail screen with a toolbar and one button, both wired to the injected view
 * model. The toolbar's end button passes this fragment to goClose, and the main button passes it
 * to goEnd.
 */
package jp.branovo.cr.pup.servicedetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding3.AbstractButtonLinearToolbarBinding
import jp.branovo.cr.pup.R
import org.koin.android.ext.android.inject
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import app.view.setOnClick
import jp.branovo.cr.core.utils.setupWindowInsets

class PupServiceDetailFragment : Fragment(R.layout.fragment_pup_service_detail) {

    /**
     * Resolved lazily from Koin, so in this code it is first created on a click.
     */
    internal val serviceViewModel: PupServiceDetailViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // The status bar colour is set before the insets are applied to the content layout.
        activity.setOffsetStatusBarColor(R.color.lavander_blue)
        val binding = AbstractButtonLinearToolbarBinding.bind(view)
        view.setupWindowInsets(true, binding.contentLayout)
        binding.toolbarView.setEndOnClick { serviceViewModel.goClose(this) }
        binding.button.setOnClick { serviceViewModel.goEnd(this) }
    }
}
