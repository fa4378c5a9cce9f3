/*
 * Extends the card-front settings with HSV colour bounds for blue, gold and green, a blur
 * threshold specific to driving licences, and a guide image and message shown when a licence is
 * not detected. Its init block runs after the superclass constructors, reads fixed "cardFront."
 * keys and overwrites only the fields whose keys are present. validate checks this class's own
 * guide message first and then defers to the inherited checks.
 */
package jp.co.elbelio.ekyc.camera.setting

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Properties

/**
 * 運転免許証（表面）とサムネイル検出用情報クラス
 *
 * @param properties プロパティ
 * @param context コンテキスト
 */
class DriverLicenseDetectionSetting(properties: Properties, context: Context): CardFrontDetectionSetting(properties, context) {
    companion object {
    }
    /**
     * 青色 最小Hue値
     */
    var minHueBlue = 0.0
        private set

    /**
     * 青色 最小Saturation値
     */
    var minSaturationBlue = 0.0
        private set

    /**
     * 青色 最小Value値
     */
    var minValueBlue = 0.0
        private set

    /**
     * 青色 最大Hue値
     */
    var maxHueBlue = 0.0
        private set

    /**
     * 青色 最大Saturation値
     */
    var maxSaturationBlue = 0.0
        private set

    /**
     * 青色 最大Value値
     */
    var maxValueBlue = 0.0
        private set

    /**
     * 金色 最小Hue値
     */
    var minHueGold = 0.0
        private set

    /**
     * 金色 最小Saturation値
     */
    var minSaturationGold = 0.0
        private set

    /**
     * 金色 最小Value値
     */
    var minValueGold = 0.0
        private set

    /**
     * 金色 最大Hue値
     */
    var maxHueGold = 0.0
        private set

    /**
     * 金色 最大Saturation値
     */
    var maxSaturationGold = 0.0
        private set

    /**
     * 金色 最大Value値
     */
    var maxValueGold = 0.0
        private set

    /**
     * 緑色 最小Hue値
     */
    var minHueGreen = 0.0
        private set

    /**
     * 緑色 最小Saturation値
     */
    var minSaturationGreen = 0.0
        private set

    /**
     * 緑色 最小Value値
     */
    var minValueGreen = 0.0
        private set

    /**
     * 緑色 最大Hue値
     */
    var maxHueGreen = 0.0
        private set

    /**
     * 緑色 最大Saturation値
     */
    var maxSaturationGreen = 0.0
        private set

    /**
     * 緑色 最大Value値
     */
    var maxValueGreen = 0.0
        private set

    /**
     * 運転免許証未判定ガイド画像
     */
    var drivingLicenseNotDetectedGuideImg: Drawable? = null

    /**
     * 運転免許証未判定ガイドメッセージ
     */
    var drivingLicenseNotDetectedGuideMsg: GuideMsg? = null



    /**
     * コンストラクタ<br>
     */
    init {
        // Each colour's bounds are stored exactly as read. Nothing here checks that a minimum is
        // below its maximum or that a value lies within any HSV range.
        properties["cardFront.minHueBlue"]?.let {
            minHueBlue = it.toString().toDouble()
        }
        properties["cardFront.minSaturationBlue"]?.let {
            minSaturationBlue = it.toString().toDouble()
        }
        properties["cardFront.minValueBlue"]?.let {
            minValueBlue = it.toString().toDouble()
        }
        properties["cardFront.maxHueBlue"]?.let {
            maxHueBlue = it.toString().toDouble()
        }
        properties["cardFront.maxSaturationBlue"]?.let {
            maxSaturationBlue = it.toString().toDouble()
        }
        properties["cardFront.maxValueBlue"]?.let {
            maxValueBlue = it.toString().toDouble()
        }
        properties["cardFront.minHueGold"]?.let {
            minHueGold = it.toString().toDouble()
        }
        properties["cardFront.minSaturationGold"]?.let {
            minSaturationGold = it.toString().toDouble()
        }
        properties["cardFront.minValueGold"]?.let {
            minValueGold = it.toString().toDouble()
        }
        properties["cardFront.maxHueGold"]?.let {
            maxHueGold = it.toString().toDouble()
        }
        properties["cardFront.maxSaturationGold"]?.let {
            maxSaturationGold = it.toString().toDouble()
        }
        properties["cardFront.maxValueGold"]?.let {
            maxValueGold = it.toString().toDouble()
        }
        properties["cardFront.minHueGreen"]?.let {
            minHueGreen = it.toString().toDouble()
        }
        properties["cardFront.minSaturationGreen"]?.let {
            minSaturationGreen = it.toString().toDouble()
        }
        properties["cardFront.minValueGreen"]?.let {
            minValueGreen = it.toString().toDouble()
        }
        properties["cardFront.maxHueGreen"]?.let {
            maxHueGreen = it.toString().toDouble()
        }
        properties["cardFront.maxSaturationGreen"]?.let {
            maxSaturationGreen = it.toString().toDouble()
        }
        properties["cardFront.maxValueGreen"]?.let {
            maxValueGreen = it.toString().toDouble()
        }
        // This overwrites blurThreshold, which the superclass loads under its own prefixes, so
        // licence detection uses its own blur limit whenever this key is present.
        properties["cardFront.blurThresholdDriverLicense"]?.let {
            blurThreshold = it.toString().toInt()
        }
        // The property value is a file name inside the guide image asset directory, so
        // "license.png" opens "guide_images/license.png". A missing asset throws an IOException
        // out of the constructor, and use closes the stream after BitmapDrawable has decoded it.
        properties["cardFront.drivingLicenseNotDetectedGuideImg"]?.let { guideImg ->
            val assets = context.assets
            assets.open("${getGuideImageDir()}$guideImg").use {
                drivingLicenseNotDetectedGuideImg = BitmapDrawable(context.resources, it)
            }
        }
        // Only the text is set, so position, colour and size stay null and isSizeValid passes
        // unless size is later assigned a value below 1.0f.
        properties["cardFront.drivingLicenseNotDetectedGuideMsg"]?.let {
            drivingLicenseNotDetectedGuideMsg = GuideMsg(it.toString())
        }
    }



    /**
     *
     * @return 判定値
     */
    override fun validate() : Int{
        // This is checked before the inherited rules, so an invalid size here returns 250401 even
        // if a common setting such as timeout is also out of range.
        drivingLicenseNotDetectedGuideMsg?.also {
            if(!it.isSizeValid()) return 250401
        }
        // Otherwise the result is the superclass chain's code, which is 0 when every check passes.
        return super.validate()
    }

}
