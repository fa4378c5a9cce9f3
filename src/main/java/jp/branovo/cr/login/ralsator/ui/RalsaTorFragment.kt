/*
 * Binds the biometrics setup screen's two-button layout and gives each button a
 * BiometricsToggleListener over this fragment, where the index chooses the action: 0 for the
 * primary button and 1 for the secondary.
 */
package jp.branovo.cr.login.ralsator.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.DualButtonBinding
import app.ralsaTor.BiometricsToggleListener
import app.ralsaTor.RalsaTorViewModel
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 生体認証設定画面: the primary button turns biometrics on, the secondary one leaves them off.
 */
class RalsaTorFragment : Fragment(R.layout.fragment_setting_biometrics) {

    val viewModel: RalsaTorViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding stays a local because nothing outside onViewCreated reads it, unlike the
        // screens that keep theirs in a field.
        val binding = DataBindingUtil.bind<DualButtonBinding>(view)!!
        binding.primaryButton.setOnSingleClickListener(BiometricsToggleListener(this, 0))
        binding.secondaryButton.setOnSingleClickListener(BiometricsToggleListener(this, 1))
    }
}
