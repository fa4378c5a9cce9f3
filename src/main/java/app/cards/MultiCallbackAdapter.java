package app.cards;

import androidx.navigation.NavController;

import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.keyboard.KeyboardListener;
import request.RequestHelper;
import app.navigation.ResetPasscodeUseCase;
import app.navigation.StartupNavigator;
import app.passcode.reset.PassCodeResettingViewModel;
import app.passcode3.PasscodeViewModel;
import app.screen.ScreenViewModel;
import app.startup.StartupViewModel;
import Ua.B_2;
import java.io.Serializable;
import u.x_2;
import u.z_2;
import y1.d_2;

/**
 * One class serving several callback roles; kind selects the behaviour, and target must have the
 * type that kind expects, or the casts below throw ClassCastException.
 */
public final class MultiCallbackAdapter implements CardItemClickListener, DetailsCallback, u.n_2, ScreenViewModel, KeyboardListener, d_2 {
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 2 with its own z_2 target, which is the case get returns directly.
     */
    public MultiCallbackAdapter(float dampingRatio, float stiffness) {
        this.kind = 2;
        this.target = new z_2(dampingRatio, stiffness, 0.0f, 4, null);
    }

    private void noOp() {
    }

    @Override
    public void cancel() {
        // Only kinds 4 and 7 navigate; every other kind ignores cancel.
        switch (this.kind) {
            case 4:
                StartupNavigator startupNavigator = (StartupNavigator) ((StartupViewModel) this.target).navigator;
                startupNavigator.getClass();
                NavController navController = RequestHelper.navController;
                // With no navigation controller registered, cancel does nothing.
                if (navController != null) {
                    navController.popBackStack();
                    return;
                }
                return;
            case 7:
                ResetPasscodeUseCase resetPasscodeUseCase = (ResetPasscodeUseCase) ((PassCodeResettingViewModel) this.target).navigator;
                resetPasscodeUseCase.getClass();
                NavController navController2 = RequestHelper.navController;
                if (navController2 != null) {
                    navController2.popBackStack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void d(int i, Serializable data) {
        String str;
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (i == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (i == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (i == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (i == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (i == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (i == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (i == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (i != 11) {
            str = "";
        } else {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Codes 6 to 8 are logged as errors, so for these data must be a Throwable or the cast
        // throws ClassCastException. All other codes are logged at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public void delete() {
        // Kinds 4 and 7 shorten state-flow text, while every other kind expects a
        // PasscodeViewModel as target.
        switch (this.kind) {
            case 4:
                StartupViewModel startupViewModel = (StartupViewModel) this.target;
                String shortenedInput = B_2.T((String) startupViewModel.inputFlow.getValue());
                startupViewModel.inputFlow.k(null, shortenedInput);
                return;
            case 7:
                PassCodeResettingViewModel passCodeResettingViewModel = (PassCodeResettingViewModel) this.target;
                String shortenedPasscode = B_2.T((String) passCodeResettingViewModel.passcode.getValue());
                passCodeResettingViewModel.passcode.k(null, shortenedPasscode);
                return;
            default:
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.target;
                String current = (String) passcodeViewModel.passcodeInput.d();
                // A null passcode value is left as it is rather than shortened.
                if (current != null) {
                    String shortened = B_2.T(current);
                    passcodeViewModel.passcodeInput.i(shortened);
                }
                return;
        }
    }

    @Override
    public x_2 get(final int index) {
        // Kind 2 returns its spring spec; other kinds return their target as is. The index is
        // never used.
        switch (this.kind) {
            case 2:
                return (z_2) this.target;
            default:
                return (x_2) this.target;
        }
    }

    @Override
    public void h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void inputDigit(int value) {
        // Appends the digit as text, e.g. "12" with 3 gives "123". No length limit is enforced
        // here.
        switch (this.kind) {
            case 4:
                StartupViewModel startupViewModel = (StartupViewModel) this.target;
                // The empty-string prefix makes this string concatenation, so a null value would
                // become "null" followed by the digit.
                String str2 = "" + startupViewModel.inputFlow.getValue() + value;
                startupViewModel.inputFlow.j(str2);
                return;
            case 7:
                PassCodeResettingViewModel passCodeResettingViewModel = (PassCodeResettingViewModel) this.target;
                String str = "" + passCodeResettingViewModel.passcode.getValue() + value;
                passCodeResettingViewModel.passcode.j(str);
                return;
            default:
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.target;
                String current = (String) passcodeViewModel.passcodeInput.d();
                // A null input is left as null, so the first digit is dropped until the value is
                // set.
                if (current != null) {
                    String s = current + value;
                    if (s != null) {
                        passcodeViewModel.passcodeInput.i(s);
                    }
                }
                return;
        }
    }
}
