/*
 * Binds the legacy passcode layout and exposes it, together with a Koin-provided
 * PasscodeConfirmViewModel, to the handlers that drive the confirm step. The fragment adds no
 * listeners of its own.
 */
package jp.branovo.cr.login.settingpasscodeconfirm.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.PasscodeLegacyBinding
import app.options.PasscodeConfirmViewModel
import jp.branovo.cr.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * パスコード設定(確認)画面: the members that its result handler and callbacks use.
 */
class SettingPasscodeConfirmFragment : Fragment(R.layout.fragment_setting_passcode_confirm) {

    internal val viewModel: PasscodeConfirmViewModel by viewModel()

    /**
     * Set in onViewCreated, so handlers must not read it before the view exists.
     */
    lateinit var binding: PasscodeLegacyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
    }
}
