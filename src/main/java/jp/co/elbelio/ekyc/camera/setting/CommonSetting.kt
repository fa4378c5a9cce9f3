/*
 * Holds camera and detection settings read from a java.util.Properties object, where each key is a
 * setting-type prefix plus a field name, such as "common.timeout". The init block loads the
 * "common" prefix first. Each later loadSettings call with another prefix overwrites only the
 * fields whose keys are present, so its values layer on top of the common ones. Most fields have
 * private setters, so after construction they change only through loadSettings. validate then
 * checks a fixed series of ranges and the shutter sound choice, and returns a numeric code for the
 * first failure or 0 when all pass.
 */
package jp.co.elbelio.ekyc.camera.setting

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import java.io.File
import java.util.Properties

/**
 * 共通設定クラス
 *
 * @param properties プロパティ
 * @param context コンテキスト
 */
open class CommonSetting(private val properties: Properties, private val context: Context) {

    companion object {
        /**
         * File.separator is "/" on Android, so a guide image named in the properties resolves to
         * an asset path of "guide_images/" followed by that name.
         */
        private val GUIDE_IMAGE_DIR = "guide_images${File.separator}"
        /**
         * These are the built-in shutter sound numbers; validate accepts only these four when
         * useDefaultSounds is true.
         */
        const val DEFAULT_SHUTTER_1 = 1
        const val DEFAULT_SHUTTER_2 = 2
        const val DEFAULT_SHUTTER_3 = 3
        const val DEFAULT_SHUTTER_4 = 4

        fun getGuideImageDir(): String {
            return GUIDE_IMAGE_DIR
        }
    }

    /**
     * 静止画取得幅
     */
    var imageQualityWidth = 0
        private set
    /**
     * 静止画取得高さ
     */
    var imageQualityHeight = 0
        private set
    /**
     * オーバーレイ画像取得高さ
     */
    var croppedImageHeight = 0
        private set

    /**
     * フレームレート
     */
    private var frameRate = 0

    /**
     * 判定処理実行スレッド数
     */
    var numberOfThreads = 0

    /**
     * 読み取り大きさ 0～1
     */
    var reducedSize = 0f
        private set

    /**
     * 処理幅: the width of the frames handed to detection (静止画取得幅)
     */
    fun getProcessingWidth(): Float = imageQualityWidth.toFloat()


    /**
     * A plain coordinate pair whose string form is written as "Point(x=…, y=…)", so logs show
     * Point rather than Point2.
     */
    data class Point2(val x: Double, val y: Double) {
        override fun toString(): String {
            return "Point(x=$x, y=$y)"
        }
    }

    /**
     * 検知対象エリア（中心位置のx座標)
     */
    var detectingAreaCenterX = 0.0
        private set

    /**
     * 検知対象エリア（中心位置のy座標)
     */
    var detectingAreaCenterY = 0.0
        private set
    /**
     * 検知対象エリア（中心位置から幅）
     */
    var detectingAreaWidth = 0.0
        private set
    /**
     * 検知対象エリア（高さ）
     */
    var detectingAreaHeight = 0.0
        private set
    /**
     * 輝度閾値
     */
    var brightnessThreshold = 0f
        private set
    /**
     * ブレ閾値
     */
    var blurThreshold = 0

    /**
     * ブレ閾値の判定パラメータ（顔領域のみ）
     */
    var blurFaceThreshold = 0
        private set

    /**
     * 前回判定処理保持時間(ms)
     */
    var previousDetectedTime = 0
        private set

    /**
     * 状態変更を確定するための最小ノイズフレーム数
     */
    var minNoiseFrames = 0
        private set

    /**
     * カメラアプリ終了タイムアウト時間
     */
    var timeout: Long = 0

    /**
     * 最大タイムアウト値
     */
    var maximumTimeout = 0

    /**
     * 輝度不足時ガイドメッセージ
     */
    var insufficientBrightnessGuideMsg: GuideMsg? = null

    /**
     * デフォルト設定ガイドメッセージ
     */

    val defaultSettingGuideMsg: GuideMsg = GuideMsg("")

    /**
     * シャッター音の種類
     */

    var shutterSound = 1

    /**
     * デフォルトシャッター音使用有無
     */

    var useDefaultSounds = true
    /**
     * ガイドメッセージ更新間隔
     */
    var updateIntervalOfGuideMessage = 8
        private set
    /**
     * OpenCV HAAR Face Detector
     */
    var faceDetectorData = ""
        private set
    /**
     * SeetaFace2 認識用データー
     */
    var humanFaceTrainingData = ""
        private set
    /**
     * 運転免許裏面解析用テンプレーット
     */
    var licenseBackTemplate = ""
        private set
    /**
     * マイナンバーウサギ検出テンプレーット
     */
    var myNumberRabbitTemplates = listOf<String>()
        /**
         * Filled by splitting the property value on commas with no trimming, so "a.png,b.png"
         * gives two entries, while "a.png, b.png" keeps a leading space on the second.
         */
        private set
    /**
     * ガイドメッセージ
     *
     * @param msg  ガイドメッセージ
     * @param coordinateX 座標（X）
     * @param coordinateY 座標（Y）
     */
    data class GuideMsg(var msg: String, var coordinateX: Float? = null, var coordinateY: Float? = null, var color: Int? = null, var size: Float? = null) {
        /**
         * 背景色
         */
        internal var backgroundColor: Int? = null


        fun isSizeValid(): Boolean {
            // A missing size counts as valid, and only an explicit size below 1.0f fails, so 0.5f
            // is rejected and 1.0f passes.
            val fs = size ?: return true
            if (fs < 1.0f) return false
            return true
        }
    }

    /**
     * プロパティ読み込み
     *
     * @param settingType 設定種別&emsp;例)cardFront、thumbnail
     */
    fun loadSettings(settingType: String) {
        // Each key is applied only if present, and a missing key keeps the field's current value.
        // A value that does not parse as the target number type throws NumberFormatException out
        // of this call, and out of the constructor when called from init.
        properties["$settingType.imageQualityWidth"]?.let {
            imageQualityWidth = it.toString().toInt()
        }
        properties["$settingType.imageQualityHeight"]?.let {
            imageQualityHeight = it.toString().toInt()
        }
        properties["$settingType.croppedImageHeight"]?.let {
            croppedImageHeight = it.toString().toInt()
        }
        properties["$settingType.frameRate"]?.let {
            frameRate = it.toString().toInt()
        }
        properties["$settingType.numberOfThreads"]?.let {
            numberOfThreads = it.toString().toInt()
        }
        properties["$settingType.shutterSound"]?.let {
            shutterSound = it.toString().toInt()
        }
        properties["$settingType.useDefaultSounds"]?.let {
            useDefaultSounds = it.toString().toBoolean()
        }
        properties["$settingType.reducedSize"]?.let {
            reducedSize = it.toString().toFloat()
        }
        properties["$settingType.faceDetectorData"]?.let {
            faceDetectorData = it.toString()
        }
        properties["$settingType.humanFaceTrainingData"]?.let {
            humanFaceTrainingData = it.toString()
        }
        properties["$settingType.licenseBackTemplate"]?.let {
            licenseBackTemplate = it.toString()
        }
        properties["$settingType.myNumberRabbitTemplates"]?.let {
            myNumberRabbitTemplates = it.toString().split(",")
        }
        properties["$settingType.detectingAreaCenterX"]?.let {
            detectingAreaCenterX = it.toString().toDouble()
        }
        properties["$settingType.detectingAreaCenterY"]?.let {
            detectingAreaCenterY = it.toString().toDouble()
        }
        properties["$settingType.detectingAreaWidth"]?.let {
            detectingAreaWidth = it.toString().toDouble()
        }
        properties["$settingType.detectingAreaHeight"]?.let {
            detectingAreaHeight = it.toString().toDouble()
        }
        properties["$settingType.timeout"]?.let {
            timeout = it.toString().toLong()
        }
        properties["$settingType.maximumTimeout"]?.let {
            maximumTimeout = it.toString().toInt()
        }
        properties["$settingType.brightnessThreshold"]?.let {
            brightnessThreshold = it.toString().toFloat()
        }
        properties["$settingType.blurThreshold"]?.let {
            blurThreshold = it.toString().toInt()
        }
        properties["$settingType.blurFaceThreshold"]?.let {
            blurFaceThreshold = it.toString().toInt()
        }
        properties["$settingType.insufficientBrightnessGuideMsg"]?.let {
            // Only the message text comes from the property, so coordinates, color and size stay
            // null and isSizeValid passes unless size is assigned later.
            insufficientBrightnessGuideMsg = GuideMsg(it.toString())
        }
        properties["$settingType.previousDetectedTime"]?.let {
            previousDetectedTime = it.toString().toInt()
        }
        properties["$settingType.minNoiseFrames"]?.let {
            minNoiseFrames = it.toString().toInt()
        }
        properties["$settingType.updateIntervalOfGuideMessage"]?.let {
            updateIntervalOfGuideMessage = it.toString().toInt()
        }
    }

    /**
     * コンストラクタ<br>
     */
    init {
        // This runs while the base class is being constructed, so subclass init blocks execute
        // after the common values are loaded and may override them.
        loadSettings("common")
    }

    /**
     *
     * @return 判定値
     */
    open fun validate() : Int{
        // The checks run in this order and the first failure returns its code. For example, a
        // timeout of 0 or 600001 returns 250101, while 600000 is accepted.
        if(timeout < 1L || timeout > 600_000L ) return 250101
        if(maximumTimeout < 1 || maximumTimeout > 99 ) return 250102
        insufficientBrightnessGuideMsg?.let {
            if(!it.isSizeValid()) return 250103
        }

        // With built-in sounds, shutterSound must be one of the numbers 1 to 4. Otherwise it is
        // treated as a resource ID that openRawResourceFd must be able to open.
        if(useDefaultSounds) {
            if( shutterSound!= DEFAULT_SHUTTER_1 &&
                    shutterSound != DEFAULT_SHUTTER_2 &&
                    shutterSound != DEFAULT_SHUTTER_3 &&
                    shutterSound != DEFAULT_SHUTTER_4 ) {
                return 250104
            }
        }else{
            val fd: AssetFileDescriptor? =
                    try{
                        // An unknown ID makes openRawResourceFd throw Resources.NotFoundException,
                        // which maps to the same 250104 code as an invalid built-in number.
                        context.resources.openRawResourceFd(shutterSound)
                    }catch(e : Resources.NotFoundException){
                        return 250104
                    }
            // A null descriptor is also treated as a failed sound.
            if(fd == null)  return 250104
        }

        // The guide message update interval must lie within 1 to 300 inclusive, and the default of
        // 8 passes.
        if(updateIntervalOfGuideMessage < 1 || updateIntervalOfGuideMessage > 300 ) return 250717

        return 0

    }


}
