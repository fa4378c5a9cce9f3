/*
 * Extends the card-front settings with the cardFront-prefixed MyNumber keys: six hue, saturation
 * and value bounds, a blur threshold, and one guide image and message for a card that is not
 * detected. validate checks that message before deferring to CardFrontDetectionSetting.
 */
package jp.co.elbelio.ekyc.camera.setting

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Properties

class MyNumberDetectionSetting(properties: Properties, context: Context): CardFrontDetectionSetting(properties, context) {
    var minHueMyNumber: Double = 0.0
        private set
    var minSaturationMyNumber: Double = 0.0
        private set
    var minValueMyNumber: Double = 0.0
        private set
    var maxHueMyNumber: Double = 0.0
        private set
    var maxSaturationMyNumber: Double = 0.0
        private set
    var maxValueMyNumber: Double = 0.0
        private set

    var myNumberNotDetectedGuideImg: Drawable? = null

    var myNumberNotDetectedGuideMsg: GuideMsg? = null

    /**
     * Runs after the CardFrontDetectionSetting constructor, so a present
     * cardFront.blurThresholdMyNumber replaces the inherited blurThreshold. That value must parse
     * as an Int: "100" works, but "100.0" throws NumberFormatException.
     */
    init {
        properties.get("cardFront.minHueMyNumber")?.also {
            minHueMyNumber = it.toString().toDouble()
        }
        properties.get("cardFront.minSaturationMyNumber")?.also {
            minSaturationMyNumber = it.toString().toDouble()
        }
        properties.get("cardFront.minValueMyNumber")?.also {
            minValueMyNumber = it.toString().toDouble()
        }
        properties.get("cardFront.maxHueMyNumber")?.also {
            maxHueMyNumber = it.toString().toDouble()
        }
        properties.get("cardFront.maxSaturationMyNumber")?.also {
            maxSaturationMyNumber = it.toString().toDouble()
        }
        properties.get("cardFront.maxValueMyNumber")?.also {
            maxValueMyNumber = it.toString().toDouble()
        }
        properties.get("cardFront.blurThresholdMyNumber")?.also {
            blurThreshold = it.toString().toInt()
        }
        // use closes the stream returned by openSettingAsset once BitmapDrawable has read it, even
        // if decoding throws.
        properties.get("cardFront.myNumberNotDetectedGuideImg")?.also {
            context.assets.openSettingAsset(it).use { fis ->
                myNumberNotDetectedGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        properties.get("cardFront.myNumberNotDetectedGuideMsg")?.also {
            myNumberNotDetectedGuideMsg = GuideMsg(it.toString())
        }
    }
    /**
     * Returns 250601 when a present message fails isSizeValid, and otherwise the
     * CardFrontDetectionSetting result. A missing message passes.
     */
    override fun validate(): Int {
        myNumberNotDetectedGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250601
            }
        }

        return super.validate()
    }

    companion object {

    }
}
