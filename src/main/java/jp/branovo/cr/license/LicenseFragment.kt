/*
 * Shows the bundled license page in a web view under a toolbar whose start button pops this
 * fragment off the back stack.
 */
package jp.branovo.cr.license

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import jp.branovo.cr.R
import app.ui.mirerex.FragmentLicenseBinding
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets

class LicenseFragment : Fragment(R.layout.fragment_license) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)

        val binding = FragmentLicenseBinding(null, view)
        view.setupWindowInsets(true, binding.rootLayout)
        binding.toolbar.setStartOnClick { parentFragmentManager.popBackStack() }
        binding.webView.loadUrl("file:///android_asset/licenses.html")
    }
}
