/*
 * Holds the entered passcode as LiveData, which starts empty, and a key listener that is given
 * this view model.
 */
package passcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.passcode.PasscodeKeyListener
import app.navigation.Navigator

class PasscodeViewModel(val navigator: Navigator) :
    ViewModel() {

    val passcodeState = MutableLiveData("")

    /**
     * Declared after passcodeState, so that field is already set when the listener receives this
     * view model.
     */
    val submitAction = PasscodeKeyListener(this, 6)

}
