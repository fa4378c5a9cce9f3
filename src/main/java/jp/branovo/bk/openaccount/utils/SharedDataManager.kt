/*
 * Thin wrapper over the static calls of DetectionClass.
 */
package jp.branovo.bk.openaccount.utils

import android.content.Context
import jp.co.elbelio.ekyc.camera.DetectionClass

/**
 * Holds the detection library's training data for the shooting screens, one instance for the
 * process: loadTrainingData loads it (0 on success, as DetectionClass returns), releaseTrainingData
 * frees it.
 */
class SharedDataManager private constructor() {

    /**
     * Returns DetectionClass's code untouched, so the caller must check it.
     */
    fun loadTrainingData(context: Context): Int = DetectionClass.loadTrainingData(context)

    fun releaseTrainingData(): Int = DetectionClass.releaseTrainingData()

    companion object {
        // @JvmStatic lets Java reach it as SharedDataManager.getShared(); the private constructor
        // keeps this the only instance.
        @JvmStatic
        val shared: SharedDataManager = SharedDataManager()
    }
}
