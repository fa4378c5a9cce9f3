/*
 * Keeps one in-memory log of timing records and turns it into a JSON string. Each record holds a
 * class name, the calling method's name and the local time to the millisecond. EKYCActivity sets
 * the device id through setDeviceId in onCreate. Callers then call recordTimestamp at points of
 * interest, and getRecordsAsJson returns everything gathered so far and empties the record list.
 */
package jp.co.elbelio.ekyc.common

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.detection.CardBackDetection
import jp.co.elbelio.ekyc.camera.detection.CardFrontDetection
import jp.co.elbelio.ekyc.camera.detection.CardThicknessDetection
import jp.co.elbelio.ekyc.camera.detection.IDSelfieDetection
import jp.co.elbelio.ekyc.camera.detection.SelfieDetection

/* ====== Singleton which records the timestamps of calls made through recordTimestamp, together
with device information, and exports them as a JSON string. ====== */
class TimestampTracker private constructor() {
    /**
     * Records grow with each recordTimestamp call until getRecordsAsJson clears them, while the
     * device block keeps its id and Build values for the life of the instance.
     */
    private val log: TimestampLog = TimestampLog()

    companion object {
        private val sharedInstance: TimestampTracker = TimestampTracker()

        @JvmStatic
        fun getInstance(): TimestampTracker {
            return sharedInstance
        }
    }

    /**
     * Returns the name of the first listed type the object is an instance of, so a subclass of
     * SelfieDetection is recorded as SelfieDetection and any other object as DetectionClass.
     */
    private fun getDetectionClassName(dc: DetectionClass): String {
        val detectionClass: Class<out DetectionClass?> = when (dc) {
            is SelfieDetection -> SelfieDetection::class.java
            is CardFrontDetection -> CardFrontDetection::class.java
            is CardBackDetection -> CardBackDetection::class.java
            is CardThicknessDetection -> CardThicknessDetection::class.java
            is IDSelfieDetection -> IDSelfieDetection::class.java
            else -> DetectionClass::class.java
        }
        return detectionClass.name
    }

    /**
     * The id is read only when the log is serialized, so each export shows the latest id.
     */
    fun setDeviceId(uuid: String) {
        log.additionalInfo.device.id = uuid
    }

    @Synchronized
    fun recordTimestamp(dc: DetectionClass? = null) {
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS")
        val now: Date = Calendar.getInstance().time
        val formattedTime: String = df.format(now)

        // Get the class name and method info by finding this "recordTimestamp" in the
        // call stack.
        var caller: StackTraceElement? = null
        val stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace
        // The loop never stops early, so the last frame of this class whose method name starts
        // with recordTimestamp, ignoring case, decides the caller as the frame just below it. If
        // that frame is the bottom of the stack, nothing is recorded.
        for ((index, st) in stackTrace.withIndex()) {
            if (st.className == TimestampTracker::class.java.name &&
                st.methodName.startsWith("recordTimestamp", true)) {
                // Found the current method in stack trace.
                // Let's find it's caller i.e the immediate next element in the stack trace.
                if (index < Thread.currentThread().stackTrace.size - 1) {
                    caller = Thread.currentThread().stackTrace[index + 1]
                }
            }
        }
        if (caller != null) {
            // With a detection object, the record takes its detection type as class name, but the
            // method name still comes from the caller frame.
            val className: String = if (dc == null) {
                caller.className
            } else {
                getDetectionClassName(dc)
            }
            log.records.add(
                TimestampRecord(
                    className,
                    caller.methodName,
                    formattedTime
                )
            )
        }
    }

    /**
     * A second call straight after the first returns the device block with an empty records array.
     */
    fun getRecordsAsJson(): String {
        val result: String = log.toString()
        log.records.clear()
        return result
    }

    data class TimestampLog(
        val additionalInfo: AdditionalInfo = AdditionalInfo(),
        val records: MutableList<TimestampRecord> = mutableListOf()
    ) {

        override fun toString(): String {
            return "{\"additionalInfo\":$additionalInfo," +
                    "\"records\":[${joinRecords()}]}"
        }

        /**
         * Two records give {a},{b} once the last comma is dropped, and an empty list gives an
         * empty string, so the output reads "records":[].
         */
        private fun joinRecords(): String {
            val builder = StringBuilder()
            for (t in records) {
                builder.append(t)
                builder.append(',')
            }
            // Remove trailing comma.
            if (builder.isNotEmpty() && builder.last() == ',') {
                builder.deleteCharAt(builder.lastIndex)
            }
            return builder.toString()
        }
    }

    data class AdditionalInfo(
        val device: DeviceInfo = DeviceInfo()
    ) {
        override fun toString(): String {
            return "{\"device\":$device}"
        }
    }

    data class TimestampRecord(val className: String, val methodName: String, val timestamp: String) {
        override fun toString(): String {
            return "{\"className\":\"$className\",\"methodName\":\"$methodName\"," +
                    "\"timestamp\":\"$timestamp\"}"
        }
    }

    // Device ID, manufacturer, SDK version, model, os and type included in the exported log.
    data class DeviceInfo(
        var id: String = "",
        val manufacturer: String = Build.MANUFACTURER,
        val sdkversion: String = "2.0.0",
        val model: String = Build.MODEL,
        val os: String = Build.VERSION.RELEASE,
        val type: String = "Android"
    ) {
        override fun toString(): String {
            return "{" +
                    "\"id\":\"$id\"," +
                    "\"manufacturer\":\"$manufacturer\"," +
                    "\"sdkversion\":\"$sdkversion\"," +
                    "\"model\":\"$model\"," +
                    "\"os\":\"$os\"," +
                    "\"type\":\"$type\"" +
                    "}"
        }
    }
}
