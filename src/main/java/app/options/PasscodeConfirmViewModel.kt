/*
 * Holds the state of the passcode confirmation screen and exposes its use case, biometric manager
 * and navigator to callers such as the result handler.
 */
package app.options

import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.passcode.PasscodeKeyListener
import app.security.BaseDispatchedUseCase

/**
 * @param navigator 画面遷移を担う
 * @param setPasscodeUseCase パスコード設定
 */
internal class PasscodeConfirmViewModel(
    val navigator: DataRepository,
    val setPasscodeUseCase: BaseDispatchedUseCase,
    val biometricManager: BiometricManager
) : ViewModel() {
    // パスコードの文字列
    val passcode = MutableLiveData<String>()
    val passcodeError = MutableLiveData("")
    val loading = MutableLiveData<Boolean>()

    /**
     * Properties initialise in declaration order, so the LiveData fields above already exist when
     * this listener receives the view model.
     */
    val resultCallback = PasscodeKeyListener(this, 7)
}
