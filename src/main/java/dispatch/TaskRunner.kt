/*
 * Runs a Runnable body chosen by an integer op code. It casts its two untyped values to the types
 * that branch expects and forwards them to SDK callbacks, screen handlers, URL checks, a
 * strict-mode violation report or the soft keyboard. Each branch relies on first and second having
 * been built with the matching types, and a mismatch throws ClassCastException when run is called.
 * Op codes that are not listed, such as 1 or 25, fall through the when and do nothing.
 */
package dispatch

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.strictmode.Violation
import app.cache.ButtonState
import app.cache.FillInData
import java.net.URL
import jp.branovo.bk.openaccount.controller.StartController
import jp.branovo.bk.openaccount.sdk.SdkErrorType
import jp.branovo.bk.openaccount.utils.AvailabilityCallback
import jp.branovo.bk.openaccount.utils.ErrorReporter
import jp.branovo.bk.openaccount.view.screen.DriverLicenseFrontScreen
import jp.branovo.bk.openaccount.view.screen.InsuranceCardFrontScreen
import jp.branovo.bk.openaccount.view.screen.MyNumberFrontScreen
import jp.branovo.bk.openaccount.view.screen.WebViewFragment
import jp.branovo.bk.sdk.SDKMainActivity
import app.keyboard.LegacyKeyboardController
import app.ocr.model.DriveCardRecord
import app.ocr.model.HealthCardRecord
import app.ocr.model.MyNumberRecord
import app.model3.OutputData
import app.sdk.core.FinishCallback
import app.sdk.core.InitializeCallback
import app.sdk.core.SdkFacade
import app.sdk.core.StatusResult

// Runs one of several small tasks, picked by op, on its two captured values.
class TaskRunner(
    val op: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (op) {
            // first must be a LogoResultListener and second an SdkErrorType, or the casts throw
            // before the failure is reported.
            0 -> LogoImageFetcher.notifyFailure(first as LogoResultListener, second as SdkErrorType)
            2 -> SdkFacade.notifyFinish(first as FinishCallback, second as OutputData)
            3 -> {
                // The status is cast on its own line before delivery, so a wrong second type fails
                // here and the callback is never reached.
                val status = second as StatusResult
                SdkFacade.deliverInitializeResult(first as InitializeCallback, status)
            }
            4 -> SdkFacade.startWithEnvironmentCheckDelegate(first as Context, second as FillInData)
            5 -> SDKMainActivity.applyButtonVisibility(first as SDKMainActivity, second as ButtonState)
            16 -> (first as StartController).checkUrlReachable(second as URL)
            17 -> ErrorReporter.checkAvailability(first as URL, second as AvailabilityCallback)
            // second goes through uncast, so these three screen handlers take the OCR response as
            // whatever type the caller supplied.
            18 -> (first as DriverLicenseFrontScreen).onOcrResponse(second)
            19 -> (first as InsuranceCardFrontScreen).onOcrResponse(second)
            20 -> (first as MyNumberFrontScreen).onOcrResponse(second)
            // Each card kind has its own navigation method, and second must be the record type
            // that matches it.
            21 -> (first as WebViewFragment).navigateAfterDriveInfo(second as DriveCardRecord)
            22 -> (first as WebViewFragment).navigateAfterHealthCard(second as HealthCardRecord)
            23 -> (first as WebViewFragment).navigateAfterMyNumberCard(second as MyNumberRecord)
            24 -> {
                val violation = second as Violation

                // first is the name used in the log message, and the violation is attached so its
                // stack trace is logged.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${first as String}", violation)

                // Rethrowing makes the violation escape run rather than only being logged, so
                // whatever runs this Runnable receives the exception.
                throw violation
            }
            26 -> {
                val manager = first as InputMethodManager
                val keyboardController = second as LegacyKeyboardController
                val view2 = keyboardController.view
                // Passing 0 as flags asks for the keyboard with no extra show options, for the
                // view that the controller holds.
                manager.showSoftInput(view2, 0)
            }
        }
    }
}
