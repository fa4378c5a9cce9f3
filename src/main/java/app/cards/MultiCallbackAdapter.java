/*
 * Routes several unrelated callback interfaces through one object whose integer kind picks how the
 * stored target is cast and used. With kinds 4 and 7, update appends digits to a startup or
 * passcode-resetting entry, delete trims them and cancel pops the navigation back stack. With
 * other kinds, update and delete fall back to a passcode view model and cancel does nothing. get
 * returns the target as an animation spec. The profile-install callbacks ignore kind: they log
 * each result or diagnostic and store the result code on the target as a receiver. Kind and target
 * are fixed at construction.
 */
package app.cards;

import androidx.navigation.NavController;

import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import request.RequestHelper;
import app.navigation.Navigator;
import androidx.compose.animation.core.Spring;
import app.passcode.reset.PassCodeResettingViewModel;
import passcode.PasscodeViewModel;
import app.tasks.ScreenViewModel;
import app.startup.StartupViewModel;
import kotlin.text.StringsKt;
import java.io.Serializable;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.profileinstaller.ProfileInstaller;

public final class MultiCallbackAdapter implements CardItemClickListener, DetailsCallback, androidx.compose.animation.core.Animations, ScreenViewModel, ProfileInstaller.DiagnosticsCallback {
    /**
     * Chooses the branch in cancel, delete, get and update: 4 means a StartupViewModel target, 7 a
     * PassCodeResettingViewModel, 2 a FloatSpringSpec; delete and update treat any other value as
     * a PasscodeViewModel.
     */
    public final int kind;
    /**
     * Cast by each method to the type its kind or callback expects; if kind and target disagree,
     * the cast in that branch throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores target and kind as given, without checking that they agree.
     */
    public MultiCallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 2 with its own FloatSpringSpec target, which is the case get returns directly.
     */
    public MultiCallbackAdapter(float dampingRatio, float stiffness) {
        this.kind = 2;
        // The displacement threshold is always Spring.DefaultDisplacementThreshold, so instances
        // differ only in damping ratio and stiffness.
        this.target = new FloatSpringSpec(dampingRatio, stiffness, Spring.DefaultDisplacementThreshold);
    }

    private void noOp() {
    }

    @Override
    public void onUnknownPaymentClick(jp.branovo.cr.top.details.model.StatementModel statement) {
        // No kind of this adapter is handed to a statement page; every kind ignores the tap.
    }

    @Override
    public void cancel() {
        // Only kinds 4 and 7 act; every other kind returns with no effect.
        switch (this.kind) {
            case 4:
                app.core.flow.Navigator startupNavigator = ((StartupViewModel) this.target).getNavigator();
                // getClass only null-checks the navigator, throwing if it is null; the pop itself
                // goes through the shared static RequestHelper.navController.
                startupNavigator.getClass();
                NavController navController = RequestHelper.navController;
                // When no controller has been set, cancel silently does nothing.
                if (navController != null) {
                    navController.popBackStack();
                    return;
                }
                return;
            case 7:
                Navigator resetPasscodeUseCase = ((PassCodeResettingViewModel) this.target).getNavigator();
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
    public void onResultReceived(int i, Object data) {
        String str;
        // Translates the result code to its constant name for the log; codes not listed, such as
        // 9, get an empty message.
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
        // Codes 6, 7 and 8 log as errors with data cast to Throwable, so data must be a Throwable
        // or null for them. Other codes log at debug level. In every case the code is then stored
        // on the target as a ProfileInstallReceiver, whatever the kind.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public void delete() {
        // Drops the last character of the kind's input, so "1234" becomes "123"; dropLast leaves
        // an empty string empty.
        switch (this.kind) {
            case 4:
                StartupViewModel startupViewModel = (StartupViewModel) this.target;
                String shortenedInput = StringsKt.dropLast((String) startupViewModel.getInputFlow().getValue(), 1);
                startupViewModel.getInputFlow().setValue(shortenedInput);
                return;
            case 7:
                PassCodeResettingViewModel passCodeResettingViewModel = (PassCodeResettingViewModel) this.target;
                String shortenedPasscode = StringsKt.dropLast((String) passCodeResettingViewModel.getPasscode().getValue(), 1);
                passCodeResettingViewModel.getPasscode().setValue(shortenedPasscode);
                return;
            default:
                // Every kind other than 4 and 7 lands here, and a null passcode state is left
                // untouched.
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.target;
                String current = (String) passcodeViewModel.getPasscodeState().getValue();
                if (current != null) {
                    String shortened = StringsKt.dropLast(current, 1);
                    passcodeViewModel.getPasscodeState().setValue(shortened);
                }
                return;
        }
    }

    @Override
    public FloatAnimationSpec get(final int index) {
        // The index is ignored: every call returns the same target, cast to FloatSpringSpec for
        // kind 2 and to FloatAnimationSpec for any other kind.
        switch (this.kind) {
            case 2:
                return (FloatSpringSpec) this.target;
            default:
                return (FloatAnimationSpec) this.target;
        }
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        // Logs the same fixed message for every diagnostic, whatever the code and data.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void update(int value) {
        // Appends the digit to the kind's input text as a string, so input "12" with value 3
        // becomes "123".
        switch (this.kind) {
            case 4:
                StartupViewModel startupViewModel = (StartupViewModel) this.target;
                String str2 = "" + startupViewModel.getInputFlow().getValue() + value;
                startupViewModel.getInputFlow().setValue(str2);
                return;
            case 7:
                PassCodeResettingViewModel passCodeResettingViewModel = (PassCodeResettingViewModel) this.target;
                String str = "" + passCodeResettingViewModel.getPasscode().getValue() + value;
                passCodeResettingViewModel.getPasscode().setValue(str);
                return;
            default:
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.target;
                String current = (String) passcodeViewModel.getPasscodeState().getValue();
                // A null passcode state stays null rather than starting a new string.
                if (current != null) {
                    String s = current + value;
                    if (s != null) {
                        passcodeViewModel.getPasscodeState().setValue(s);
                    }
                }
                return;
        }
    }
}
