/*
 * Builds the card-back capture settings from a Properties table whose keys start with "cardBack.",
 * reading each key once in the constructor and leaving the field at its default when the key is
 * absent. Numeric keys become doubles, coordinate pairs become OpenCV Points, a comma list fills
 * hidingPattern, an asset name is decoded into a drawable and two texts are wrapped in GuideMsg.
 * The inherited loadSettings gets the same prefix only after the class's own keys are read.
 * validate checks the two guide messages first and falls through to the superclass check only when
 * each one passes or is absent.
 */
package jp.co.elbelio.ekyc.camera.setting

import org.opencv.core.Point

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Properties

class CardBackDetectionSetting(properties: Properties, context: Context) : CommonSetting(properties, context) {

    companion object

    /**
     * Filled only by the constructor from a comma list. The reference is val but the list is still
     * mutable to callers, who see an empty list when the key is absent.
     */
    val hidingPattern = ArrayList<Float>()
    /**
     * Four numbered groups follow, each holding six bounds (minimum and maximum of hue, saturation
     * and value). Every bound stays 0.0 unless its own key is present, so a missing key gives a
     * zero bound rather than an error.
     */
    var minHue1 : Double = 0.0
        private set
    var minSaturation1 : Double = 0.0
        private set
    var minValue1 : Double = 0.0
        private set
    var maxHue1 : Double = 0.0
        private set
    var maxSaturation1 : Double = 0.0
        private set
    var maxValue1 : Double = 0.0
        private set
    var minHue2 : Double = 0.0
        private set
    var minSaturation2 : Double = 0.0
        private set
    var minValue2 : Double = 0.0
        private set
    var maxHue2 : Double = 0.0
        private set
    var maxSaturation2 : Double = 0.0
        private set
    var maxValue2 : Double = 0.0
        private set
    var minHue3 : Double = 0.0
        private set
    var minSaturation3 : Double = 0.0
        private set
    var minValue3 : Double = 0.0
        private set
    var maxHue3 : Double = 0.0
        private set
    var maxSaturation3 : Double = 0.0
        private set
    var maxValue3 : Double = 0.0
        private set
    var minHue4 : Double = 0.0
        private set
    var minSaturation4 : Double = 0.0
        private set
    var minValue4 : Double = 0.0
        private set
    var maxHue4 : Double = 0.0
        private set
    var maxSaturation4 : Double = 0.0
        private set
    var maxValue4 : Double = 0.0
        private set
    /**
     * areaCenter and areaSize stay null when their keys are missing, so readers must handle null.
     */
    var areaCenter : Point? = null
        private set
    var areaSize : Point? = null
        private set
    /**
     * The guide image, both guide messages and isUseManualCapture have public setters, unlike the
     * fields above, so they can be replaced after loading.
     */
    var cardNotDetectedGuideImg : Drawable? = null
    var cardNotDetectedGuideMsg : GuideMsg? = null
    var cardBackManualModeGuideMsg: GuideMsg? = null

    var isUseManualCapture : Boolean = false

    init {
        // This one variable is reused for every lookup. Properties.get returns null for an absent
        // key, and that is the only case skipped.
        var obj : Any?
        obj = properties.get("cardBack.minHue1")
        if (obj != null) {
            minHue1 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minSaturation1")
        if (obj != null) {
            minSaturation1 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minValue1")
        if (obj != null) {
            minValue1 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxHue1")
        if (obj != null) {
            maxHue1 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxSaturation1")
        if (obj != null) {
            maxSaturation1 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxValue1")
        if (obj != null) {
            maxValue1 = obj.toString().toDouble();
        }

        obj = properties.get("cardBack.minHue2")
        if (obj != null) {
            minHue2 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minSaturation2")
        if (obj != null) {
            minSaturation2 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minValue2")
        if (obj != null) {
            minValue2 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxHue2")
        if (obj != null) {
            maxHue2 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxSaturation2")
        if (obj != null) {
            maxSaturation2 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxValue2")
        if (obj != null) {
            maxValue2 = obj.toString().toDouble();
        }

        obj = properties.get("cardBack.minHue3")
        if (obj != null) {
            minHue3 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minSaturation3")
        if (obj != null) {
            minSaturation3 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minValue3")
        if (obj != null) {
            minValue3 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxHue3")
        if (obj != null) {
            maxHue3 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxSaturation3")
        if (obj != null) {
            maxSaturation3 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxValue3")
        if (obj != null) {
            maxValue3 = obj.toString().toDouble();
        }

        obj = properties.get("cardBack.minHue4")
        if (obj != null) {
            minHue4 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minSaturation4")
        if (obj != null) {
            minSaturation4 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.minValue4")
        if (obj != null) {
            minValue4 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxHue4")
        if (obj != null) {
            maxHue4 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxSaturation4")
        if (obj != null) {
            maxSaturation4 = obj.toString().toDouble();
        }
        obj = properties.get("cardBack.maxValue4")
        if (obj != null) {
            maxValue4 = obj.toString().toDouble();
        }

        obj = properties.get("cardBack.areaCenter")
        if (obj != null) {
            // Expects "x,y"; with fewer than two parts the index throws, and parts after the
            // second are ignored. For example "0.5,0.4" gives Point(0.5, 0.4).
            val areaCenterValueList = obj.toString().split(",")
            areaCenter = Point(
                areaCenterValueList[0].toDouble(),
                areaCenterValueList[1].toDouble(),
            )
        }

        obj = properties.get("cardBack.areaSize")
        if (obj != null) {
            // Uses the same "x,y" parsing as areaCenter; for example "0.8,0.5" gives Point(0.8,
            // 0.5).
            val areaSizeValueList = obj.toString().split(",")
            areaSize = Point(areaSizeValueList[0].toDouble(), areaSizeValueList[1].toDouble())
        }

        obj = properties.get("cardBack.hidingPattern")
        if (obj != null) {
            // Each comma-separated part is parsed with toFloat and appended in order, so
            // "0.2,0.5,0.7" yields three entries. A part that does not parse throws and stops
            // construction.
            val list = obj.toString().split(",")
            for (item in list) {
                hidingPattern.add(item.toFloat())
            }
        }

        obj = properties.get("cardBack.cardNotDetectedGuideImg")
        if (obj != null) {
            // use closes the stream once the drawable is built, even when building it throws.
            openSettingAsset(obj, context.assets).use { `is` ->
                cardNotDetectedGuideImg = BitmapDrawable(context.resources, `is`)
            }
        }

        obj = properties.get("cardBack.cardNotDetectedGuideMsg")
        if (obj != null) {
            cardNotDetectedGuideMsg = GuideMsg(obj.toString())
        }

        obj = properties.get("cardBack.cardBackManualModeGuideMsg")
        if (obj != null) {
            cardBackManualModeGuideMsg = GuideMsg(obj.toString())
        }

        obj = properties.get("cardBack.manualShot")
        if (obj != null) {
            // toBoolean gives true only for "true" in any letter case, so other text such as "yes"
            // or "1" leaves manual capture off.
            isUseManualCapture = obj.toString().toBoolean()
        }

        // Called only after every card-back key above is read, so these fields are already set
        // when it runs with the "cardBack" prefix.
        loadSettings("cardBack")
    }

    /**
     * Returns the first failing code: 250201 if either guide message fails isSizeValid, with the
     * not-detected message checked first. A null message is skipped, and the superclass result is
     * returned only when neither message fails.
     */
    override fun validate(): Int {
        cardNotDetectedGuideMsg?.let {
            if (!it.isSizeValid()) {
                return 250201
            }
        }
        cardBackManualModeGuideMsg?.let {
            if (!it.isSizeValid()) {
                return 250201
            }
        }

        // スーパークラスのバリデーションを呼び出し
        return super.validate()
    }

}
