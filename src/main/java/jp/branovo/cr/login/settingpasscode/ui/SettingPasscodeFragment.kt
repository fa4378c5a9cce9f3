/*
 * Binds the passcode layout once the view exists and keeps the binding for code outside the class.
 * The fragment holds no other state.
 */
package jp.branovo.cr.login.settingpasscode.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.PasscodeBinding
import jp.branovo.cr.R

/**
 * パスコード設定画面: the binding that the passcode input callbacks update.
 */
class SettingPasscodeFragment : Fragment(R.layout.fragment_setting_passcode) {

    /**
     * lateinit, so reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PasscodeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
    }
}
