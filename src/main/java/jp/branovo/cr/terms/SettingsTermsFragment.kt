/*
 * Shows the settings terms screen: it paints the status bar white, applies window insets to the
 * root view and pops the back stack when the toolbar's start button is tapped.
 */
package jp.branovo.cr.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.R
import app.ui.mirerex.FragmentSettingsTermsBinding
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets

class SettingsTermsFragment : Fragment(R.layout.fragment_settings_terms) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.white_ffffff)

        val binding = FragmentSettingsTermsBinding(null, view)
        view.setupWindowInsets(true)

        // Only the start button gets a handler on this toolbar.
        binding.toolbar.setStartOnClick { findNavController().popBackStack() }
    }
}
