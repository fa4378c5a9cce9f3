package passcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.passcode.ContentHolder

class PasscodeViewModel(val navigator: EventItem) :
    ViewModel() {

    /**
     * Starts empty and is reset to empty after each submit.
     */
    val passcodeState = MutableLiveData("")

    val submitAction = ContentHolder(this, 6)

}
