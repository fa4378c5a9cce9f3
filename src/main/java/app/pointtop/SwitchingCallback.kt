/*
 * onFailure, then and countLength ignore the type code. The other overrides branch on it and send
 * any code they do not name to their else branch. The branches cover sRGB transfer curves,
 * Firebase library version extraction, conversion of report and metric objects to sender output or
 * bytes, and logging of JavaScript bridge results.
 */
package app.pointtop

import android.content.Context
import android.text.Editable
import app.colorspace.TransferFunction
import app.graphics.DoubleOperator
import app.jsbridge.JsFailCallback
import app.jsbridge.JsSuccessCallback
import app.logging.Logger
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import jp.branovo.bk.openaccount.controller.DriverLicenseController
import jp.branovo.bk.openaccount.controller.InsuranceCardController
import jp.branovo.bk.openaccount.controller.IntroductionController
import jp.branovo.bk.openaccount.controller.MyNumCardOcrController
import jp.branovo.cr.MainActivity
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlin.math.pow
import kotlin.math.withSign

/**
 * One callback object for many interfaces; [type] selects the behaviour of each callback.
 */
class SwitchingCallback(private val type: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    TransferFunction,
    OnFailureListener,
    DoubleOperator,
    TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any>,
    Transformer<Any, Any?>,
    Continuation<Any, Any?>,
    JsSuccessCallback<Any?>,
    JsFailCallback<Any?> {

    /**
     * Every failure is logged through the shared Logger, whatever the type.
     */
    override fun onFailure(e: Exception) {
        MainActivity.Companion
        Logger.shared.logError(e)
    }

    /**
     * Each curve works on the magnitude and restores the sign of d with withSign, so negative
     * inputs mirror positive ones. For type 4, d = -0.5 gives t = 0.5, above the cutoff, and
     * (0.4739 + 0.0521)^2.4 ≈ 0.214 is returned as -0.214. Type 3 maps 0.214 back to about 0.5,
     * and below the cutoff both curves are linear.
     */
    override fun transfer(d: Double): Double = when (type) {
        // sRGB decoding to linear values
        4 -> {
            val t: Double = if (d < 0) -d else d
            val cutoff = 0.04045
            if (t >= cutoff) {
                (0.9478672985781991 * t + 0.05213270142180095).pow(2.4)
            } else {
                t * 0.07739938080495357
            }.withSign(d)
        }

        // sRGB encoding of linear values
        3 -> {
            val t: Double = if (d < 0) -d else d
            val cutoff = 0.0031308049535603718
            if (t >= cutoff) {
                (t.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
            } else {
                t / 0.07739938080495357
            }.withSign(d)
        }

        else -> d
    }

    /**
     * Passes the task straight to FcmBroadcastProcessor and returns its result, whatever the type.
     */
    override fun then(task: Task<Any>): Any? {
        return FcmBroadcastProcessor.c(task)
    }

    override fun countLength(editable: Editable?): Int =
        TextInputLayout.a(editable)

    /**
     * The argument must be a Context, or the cast throws. Codes 9, 10 and 11 each pick their own
     * FirebaseCommonRegistrar call, and every other code shares the fourth.
     */
    override fun extract(t: Any): String? {
        val context = t as Context
        return when (type) {
            9 -> FirebaseCommonRegistrar.c(context)
            10 -> FirebaseCommonRegistrar.b(context)
            11 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Code 13 hands a CrashlyticsReport to the report sender, 15 serialises a
     * MessagingClientEventExtension, and any other code treats t as a PerfMetric. A t of the wrong
     * class throws ClassCastException.
     */
    override fun apply(t: Any): Any? = when (type) {
        13 -> DataTransportCrashlyticsReportSender.a(t as CrashlyticsReport)
        15 -> (t as MessagingClientEventExtension).toByteArray()
        else -> (t as PerfMetric).toByteArray()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            0 -> {
                PointTopFragment.Companion
            }

            6 -> Unit

            else -> {
                CampaignListFragment.Companion
            }
        }
    }

    /**
     * Odd codes 21 to 27 call a success logger and even codes 22 to 28 a failure logger, on the
     * driver-licence, insurance-card or introduction controller. Any other code calls
     * MyNumCardOcrController.logSuccess.
     */
    override fun complete(result: Any?) {
        when (type) {
            21 -> DriverLicenseController.logRequestSuccess(result)
            22 -> DriverLicenseController.logRequestFailure(result)
            23 -> InsuranceCardController.logRequestSuccess(result)
            24 -> InsuranceCardController.logRequestFailure(result)
            25 -> IntroductionController.logSH1APICOM011Success(result)
            26 -> IntroductionController.logRequestFailure(result)
            27 -> IntroductionController.logSH1APICOM011Under15Success(result)
            28 -> IntroductionController.logSH1APICOM011Under15Failure(result)
            else -> MyNumCardOcrController.logSuccess(result)
        }
    }

}
