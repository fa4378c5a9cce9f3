package jp.branovo.cr.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.ktor.utils.io.Z
import jp.branovo.cr.R
import termsbinding.SettingsTermsScreenBinding
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class SettingsTermsFragment : Fragment(R.layout.settings_terms_screen) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar color is set on the activity, so each screen sets its own color when its
        // view is created.
        requireActivity().setOffsetStatusBarColor(R.color.white_ffffff)

        val binding = SettingsTermsScreenBinding.bind(view)
        Z(view, true, null, 6)

        // This screen only offers back navigation; the toolbar's other action is not wired.
        binding.toolbarView.setStartOnClick { findNavController().popBackStack() }
    }
}
