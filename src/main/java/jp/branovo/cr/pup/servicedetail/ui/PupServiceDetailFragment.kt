package jp.branovo.cr.pup.servicedetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding3.AbstractButtonLinearToolbarBinding
import io.ktor.utils.io.attachTo
import io.ktor.utils.io.internal.applyStatusBarColor
import io.ktor.utils.io.setOnClick
import jp.branovo.cr.pup.R
import org.koin.android.ext.android.inject

/**
 * A static service detail screen with two actions that only forward to the view model.
 */
class PupServiceDetailFragment : Fragment(R.layout.fragment_point_aboust) {

    private val serviceViewModel: PupServiceDetailViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        activity.applyStatusBarColor(resId = R.color.lavander_blue)
        val binding = AbstractButtonLinearToolbarBinding.bind(view)
        view.attachTo(true, binding.linearLayout)
        // The fragment itself is passed so the view model can close or leave this screen.
        binding.toolbarView.setEndOnClick { serviceViewModel.goClose(this) }
        binding.buttonDetail.setOnClick { serviceViewModel.goEnd(this) }
    }
}
