package jp.branovo.cr.license

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import io.ktor.utils.io.I_2
import jp.branovo.cr.R
import licensebinding.FragLicenseBinding
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class LicenseFragment : Fragment(R.layout.frag_license) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)

        val binding = FragLicenseBinding.bind(view)
        I_2.Z(view, true, binding.container, 4)
        binding.toolbar.setStartOnClick { parentFragmentManager.popBackStack() }
        // Only a bundled asset page is shown; no network page is loaded in this screen.
        binding.webView.loadUrl("file:///android_asset/licenses.html")
    }
}
