package jp.co.elbelio.ekyc.common

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID
import jp.co.elbelio.ekyc.camera.DetectionClass

abstract class EKYCActivity : AppCompatActivity() {

    abstract var detectionClass: DetectionClass?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device id is set on every activity creation so the exported log always carries it;
        // the provider caches it, so only the first call reads preferences.
        TimestampTracker.getInstance().setDeviceId(UniqueIdProvider.getUniqueId(this))
    }

    override fun onDestroy() {
        // Stopping detection before super.onDestroy lets the detector release the camera while the
        // activity is still valid.
        detectionClass?.stopDetection()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant arrives here, so the camera view is configured as soon as permission exists,
        // without waiting for another resume.
        detectionClass?.run {
            if (hasCameraPermission()) {
                configureCameraView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        detectionClass?.run {
            // A Camera2 view is not reconfigured on resume; only the other view type needs setup
            // again each time.
            if (!isCamera2View() && hasCameraPermission()) {
                configureCameraView()
            }
        }
    }

    /* Keeps the uniqueId from SharedPreferences alive for the lifetime of the app.
    The first time it reads it from SharedPreferences (creating and storing a new one if none is
    stored yet); later calls return the cached version.
    NOTE: This method is synchronized so that only one caller reads or creates the id at a time.*/
    companion object UniqueIdProvider {
        private var cachedUniqeId: String? = null

        @Synchronized
        fun getUniqueId(context: Context): String {
            if (cachedUniqeId == null) {
                val sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
                cachedUniqeId = sharedPrefs.getString(PREF_UNIQUE_ID, null)
                if (cachedUniqeId == null) {
                    cachedUniqeId = UUID.randomUUID().toString()
                    with(sharedPrefs.edit()) {
                        putString(PREF_UNIQUE_ID, cachedUniqeId)
                        // commit writes synchronously, so the id is on disk before it is returned
                        // and a later process reads the same value.
                        commit()
                    }
                }
            }
            // Never null here: it was either read from preferences or just generated.
            return cachedUniqeId!!
        }

        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    }
}
