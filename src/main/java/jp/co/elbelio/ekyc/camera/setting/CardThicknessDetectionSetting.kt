/*
 * Builds the card-thickness settings from "cardThickness." keys: four named corner points for each
 * of three areas, two guide images and two guide messages, each left null when its key is missing.
 * Every point value is split on commas and its first two parts are parsed as x and y. Every image
 * asset is decoded into a BitmapDrawable and its stream is closed afterwards. The inherited
 * loadSettings runs with the same prefix only after these keys are read. validate checks the
 * driving-license message before the my-number message and then defers to the superclass.
 */
package jp.co.elbelio.ekyc.camera.setting

import org.opencv.core.Point

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.InputStream
import java.util.Properties

class CardThicknessDetectionSetting(properties: Properties, context: Context) : CommonSetting(properties,
    context) {

    companion object

    /**
     * Each corner stays null unless its own key is present, so the four corners of an area may be
     * only partly set.
     */
    var licenseHidingAreaTopLeft: Point? = null
        private set
    var licenseHidingAreaTopRight: Point? = null
        private set
    var licenseHidingAreaBottomLeft: Point? = null
        private set
    var licenseHidingAreaBottomRight: Point? = null
        private set
    /**
     * The guide image and message fields have public setters, unlike the corner points.
     */
    var drivingLicenseGuideImg: Drawable? = null
    var drivingLicenseGuideMsg: GuideMsg? = null

    var myNumberHidingAreaTopLeft: Point? = null
        private set
    var myNumberHidingAreaTopRight: Point? = null
        private set
    var myNumberHidingAreaBottomLeft: Point? = null
        private set
    var myNumberHidingAreaBottomRight: Point? = null
        private set
    var myNumberSecurityCodeHidingAreaTopLeft: Point? = null
        private set
    var myNumberSecurityCodeHidingAreaTopRight: Point? = null
        private set
    var myNumberSecurityCodeHidingAreaBottomLeft: Point? = null
        private set
    var myNumberSecurityCodeHidingAreaBottomRight: Point? = null
        private set

    var myNumberGuideImg: Drawable? = null
    var myNumberGuideMsg: GuideMsg? = null

    init {
        // Properties.get returns null for an absent key, and that is the only case skipped; this
        // one variable is reused for every key.
        var any: Any? = properties.get("cardThickness.licenseHidingAreaTopLeft")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            licenseHidingAreaTopLeft = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.licenseHidingAreaTopRight")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            licenseHidingAreaTopRight = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.licenseHidingAreaBottomLeft")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            licenseHidingAreaBottomLeft = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.licenseHidingAreaBottomRight")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            licenseHidingAreaBottomRight = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.drivingLicenseGuideImg")
        if (any != null) {
            // use closes the asset stream after the drawable is built, even if building it throws.
            openSettingAsset(any, context.assets).use { `is`: InputStream? ->
                drivingLicenseGuideImg = BitmapDrawable(
                    context.resources,
                    `is`
                )
            }
        }
        any = properties.get("cardThickness.drivingLicenseGuideMsg")
        if (any != null) {
            drivingLicenseGuideMsg = GuideMsg(any.toString())
        }

        any = properties.get("cardThickness.myNumberHidingAreaTopLeft")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberHidingAreaTopLeft = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.myNumberHidingAreaTopRight")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberHidingAreaTopRight = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.myNumberHidingAreaBottomLeft")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberHidingAreaBottomLeft = Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.myNumberHidingAreaBottomRight")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberHidingAreaBottomRight = Point(list[0].toDouble(), list[1].toDouble())
        }

        // The security-code corners have keys separate from the my-number area's corners but are
        // parsed the same way.
        any = properties.get("cardThickness.myNumberSecurityCodeHidingAreaTopLeft")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberSecurityCodeHidingAreaTopLeft =
                Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.myNumberSecurityCodeHidingAreaTopRight")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberSecurityCodeHidingAreaTopRight =
                Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.myNumberSecurityCodeHidingAreaBottomLeft")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberSecurityCodeHidingAreaBottomLeft =
                Point(list[0].toDouble(), list[1].toDouble())
        }
        any = properties.get("cardThickness.myNumberSecurityCodeHidingAreaBottomRight")
        if (any != null) {
            val list: List<String> = any.toString().split(",")
            myNumberSecurityCodeHidingAreaBottomRight =
                Point(list[0].toDouble(), list[1].toDouble())
        }

        any = properties.get("cardThickness.myNumberGuideImg")
        if (any != null) {
            openSettingAsset(any, context.assets).use { `is`: InputStream? ->
                myNumberGuideImg = BitmapDrawable(
                    context.resources,
                    `is`
                )
            }
        }
        any = properties.get("cardThickness.myNumberGuideMsg")
        if (any != null) {
            myNumberGuideMsg = GuideMsg(any.toString())
        }
        // Called only after every key above is read, so these fields are already set when it runs
        // with the "cardThickness" prefix.
        loadSettings("cardThickness")
    }

    /**
     * Returns 250301 when the driving-license message fails isSizeValid and 250302 when the
     * my-number message fails. The license check runs first, so if both fail only 250301 is
     * reported. Null messages are skipped, and the superclass result is returned when neither
     * fails.
     */
    override fun validate(): Int {
        drivingLicenseGuideMsg?.let {
            if (!it.isSizeValid()) {
                return 250301
            }
        }
        myNumberGuideMsg?.let {
            if (!it.isSizeValid()) {
                return 250302
            }
        }

        // スーパークラスのバリデーションを呼び出し
        return super.validate()
    }
}
