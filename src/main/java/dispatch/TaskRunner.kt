package dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.O_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.o
import app.cache.ButtonState
import app.cache.FillInData
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import executor.IndexedRunnable
import executor.SerialTaskRunner
import fonts.BaseScreenFragment
import handlers.AsyncHandlers
import app.passcode.ContentHolder
import app.cards.InvoiceDetailItem
import java.net.URL
import java.util.Random
import jp.branovo.bk.openaccount.controller.StartController
import jp.branovo.bk.openaccount.sdk.SdkErrorType
import jp.branovo.bk.openaccount.utils.AvailabilityCallback
import jp.branovo.bk.openaccount.utils.ErrorReporter
import jp.branovo.bk.openaccount.view.screen.DriverLicenseFrontScreen
import jp.branovo.bk.openaccount.view.screen.InsuranceCardFrontScreen
import jp.branovo.bk.openaccount.view.screen.MyNumberFrontScreen
import jp.branovo.bk.openaccount.view.screen.WebViewFragment
import jp.branovo.bk.sdk.SDKMainActivity
import jp.branovo.bk.sdk.common_features.downloader.FileDownloader
import app.keyboard.LegacyKeyboardController
import app.databinding3.ScrollLayoutBinding
import navigation.NavGraphDirections
import app.ocr.model.DriveCardRecord
import app.ocr.model.HealthCardRecord
import app.ocr.model.MyNumberRecord
import app.model3.OutputData
import app.sdk.core.FinishCallback
import app.sdk.core.InitializeCallback
import app.sdk.core.SdkFacade
import app.sdk.core.StatusResult
import app.pointtop.PointMasterModel
import app.pointtop.PointTopListItem
import app.pointtop.PressHoldTouchListener

// Runs one of several small tasks, picked by op, on its two captured values.
class TaskRunner(
    val op: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    /**
     * Each branch casts first and second to the types that op expects, so a mismatched pair fails
     * with a ClassCastException here.
     */
    override fun run() {
        when (op) {
            0 -> LogoImageFetcher.notifyFailure(first as LogoResultListener, second as SdkErrorType)
            1 -> {
                val view = first as NavGraphDirections
                val duration = second as Array<View>

                // A tag id of -1 means that tag is not used, so that step is skipped.
                if (view.timestampTagId != -1) {
                    for (child in duration) {
                        // Every view gets its own nanoTime reading, so views in the same batch can
                        // carry slightly different stamps.
                        child.setTag(view.timestampTagId, System.nanoTime())
                    }
                }

                // Clearing runs after stamping, so when both ids are the same tag the views end
                // with null.
                if (view.clearedTagId != -1) {
                    var i = 0
                    val length = duration.size
                    while (i < length) {
                        duration[i].setTag(view.clearedTagId, null)
                        i++
                    }
                }
            }
            2 -> SdkFacade.notifyFinish(first as FinishCallback, second as OutputData)
            3 -> {
                val status = second as StatusResult
                SdkFacade.deliverInitializeResult(first as InitializeCallback, status)
            }
            4 -> SdkFacade.startWithEnvironmentCheckDelegate(first as Context, second as FillInData)
            5 -> SDKMainActivity.applyButtonVisibility(first as SDKMainActivity, second as ButtonState)
            6 -> FileDownloader.download(first as URL, second as (Boolean) -> Unit)
            7 -> {
                val pressHoldTouchListener = first as PressHoldTouchListener
                val template = second as PointTopListItem
                // Resets the moved flag before the holder is told of the change, so any read it
                // triggers sees false.
                pressHoldTouchListener.moved = false
                (template.onTouchListener as ContentHolder).notifyChanged(true)
            }
            8 -> {
                val pressHoldTouchListener2 = first as PressHoldTouchListener
                val template2 = second as PointMasterModel
                pressHoldTouchListener2.moved = false
                (template2.onTouchListener as ContentHolder).notifyChanged(true)
            }
            9 -> (first as BaseScreenFragment).onFontRetrieved(second as Typeface)
            10 -> ComponentActivity.`_access$addObserverForBackInvoker`(first as ComponentActivity, second as O_2)
            11 -> {
                val mVar = first as o
                val runnable = second as Runnable
                // offer returns false on a full queue; the runnable is then rejected with an
                // exception and mVar.a() is not called.
                if (!mVar.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                mVar.a()
            }
            12 -> JobInfoSchedulerService.a(first as JobInfoSchedulerService, second as JobParameters)
            13 -> DeviceCacheManager.a(first as DeviceCacheManager, second as Context)
            14 -> AppStartTrace.a(first as AppStartTrace, second as TraceMetric.Builder)
            15 -> {
                val description = second as Runnable
                val p2 = first as SerialTaskRunner
                // The finally block schedules the next task even when this one throws, so one
                // failure does not stall the serial queue.
                try {
                    description.run()
                } finally {
                    p2.scheduleNext()
                }
            }
            16 -> (first as StartController).checkUrlReachable(second as URL)
            17 -> ErrorReporter.checkAvailability(first as URL, second as AvailabilityCallback)
            18 -> (first as DriverLicenseFrontScreen).onOcrResponse(second)
            19 -> (first as InsuranceCardFrontScreen).onOcrResponse(second)
            20 -> (first as MyNumberFrontScreen).onOcrResponse(second)
            21 -> (first as WebViewFragment).navigateAfterDriveInfo(second as DriveCardRecord)
            22 -> (first as WebViewFragment).navigateAfterHealthCard(second as HealthCardRecord)
            23 -> (first as WebViewFragment).navigateAfterMyNumberCard(second as MyNumberRecord)
            24 -> {
                val violation = second as Violation

                // The violation is logged before it is thrown, so the record survives even if the
                // crash report is lost.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${first as String}", violation)

                // Rethrowing is what makes this penalty fatal to the process.
                throw violation
            }
            25 -> {
                val scrollLayoutBinding = first as ScrollLayoutBinding
                val invoiceDetailItem = second as InvoiceDetailItem

                // Restores the saved vertical scroll; the horizontal offset is always reset to 0.
                val scrollY = invoiceDetailItem.invoiceModel.scrollPosition
                scrollLayoutBinding.scrollView.scrollTo(0, scrollY)
            }
            26 -> {
                val manager = first as InputMethodManager
                val keyboardController = second as LegacyKeyboardController
                val view2 = keyboardController.view
                manager.showSoftInput(view2, 0)
            }
            else -> {
                val context = second as Context

                // API 28 and above gets an async main-thread handler; older versions fall back to
                // a plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                val random = Random()
                val defaultDelay = 5000
                // Math.max(1000, 1) is always 1000, so the jitter is from 0 to 999 ms.
                val nextInt = random.nextInt(Math.max(1000, 1))
                // Total delay is 5000 to 5999 ms, for example 5000 + 421 = 5421 ms.
                handler.postDelayed(
                    IndexedRunnable(context, 1),
                    defaultDelay + nextInt.toLong()
                )
            }
        }
    }
}
