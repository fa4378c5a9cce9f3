/*
 * Reads the entries of a Properties object whose keys start with idSelfie into typed settings:
 * four rhombus corner points, a five-number plane model, four ROI numbers, a card detecting area,
 * min/max hue, saturation and value bounds for four colour groups, and six guide image and message
 * pairs. All parsing happens once in the constructor. Each key is optional, and a missing key
 * leaves its field at the zero or null default. After reading its own keys, the init block calls
 * loadSettings with the same prefix. validate checks the six guide messages in a fixed order
 * before deferring to the superclass check.
 */
package jp.co.elbelio.ekyc.camera.setting

import org.opencv.core.Point

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Properties

class IDSelfieDetectionSetting(properties: Properties, context: Context): CommonSetting(properties, context) {
    /**
     * Each corner stays at (0,0) until its key is present; all four corners are parsed by the same
     * "x,y" rule.
     */
    var rhombusPointA: Point = Point(0.0, 0.0)
        private set
    var rhombusPointB: Point = Point(0.0, 0.0)
        private set
    var rhombusPointC: Point = Point(0.0, 0.0)
        private set
    var rhombusPointD: Point = Point(0.0, 0.0)
        private set
    /**
     * Holds exactly the first five comma-separated numbers of idSelfie.planeModelParams; a value
     * with more parts keeps only five, and one with fewer throws during construction.
     */
    var planeModelParams: Array<Double> = arrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        private set
    /**
     * Holds four Float values from idSelfie.roiParams; for example "0.1,0.2,0.6,0.5" gives [0.1f,
     * 0.2f, 0.6f, 0.5f], and any parts after the fourth are ignored.
     */
    var roiParams: Array<Float> = arrayOf(0.0F, 0.0F, 0.0F, 0.0F)
        private set
    var cardDetectingAreaCenterX: Double = 0.0
        private set
    var cardDetectingAreaCenterY: Double = 0.0
        private set
    var cardDetectingAreaWidth: Double = 0.0
        private set
    var cardDetectingAreaHeight: Double = 0.0
        private set

    /**
     * Holds the lower and upper hue, saturation and value bounds for the Blue and Gold groups,
     * with Green and MyNumber below. Nothing checks that a min is not above its max, so a swapped
     * pair is kept as given.
     */
    var minHueBlue: Double = 0.0
        private set
    var minSaturationBlue: Double = 0.0
        private set
    var minValueBlue: Double = 0.0
        private set
    var maxHueBlue: Double = 0.0
        private set
    var maxSaturationBlue: Double = 0.0
        private set
    var maxValueBlue: Double = 0.0
        private set
    var minHueGold: Double = 0.0
        private set
    var minSaturationGold: Double = 0.0
        private set
    var minValueGold: Double = 0.0
        private set
    var maxHueGold: Double = 0.0
        private set
    var maxSaturationGold: Double = 0.0
        private set
    var maxValueGold: Double = 0.0
        private set

    var minHueGreen: Double = 0.0
        private set
    var minSaturationGreen: Double = 0.0
        private set
    var minValueGreen: Double = 0.0
        private set
    var maxHueGreen: Double = 0.0
        private set
    var maxSaturationGreen: Double = 0.0
        private set
    var maxValueGreen: Double = 0.0
        private set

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

    /**
     * Guide images and messages come in pairs, one pair per case. Unlike the parsed numbers, their
     * setters are public, so code holding this object can replace them after construction.
     */
    var drivingLicenseNotDetectedGuideImg: Drawable? = null

    var drivingLicenseNotDetectedGuideMsg: GuideMsg? = null

    var myNumberNotDetectedGuideImg: Drawable? = null

    var myNumberNotDetectedGuideMsg: GuideMsg? = null

    var drivingLicenseDetectedFaceNotDetectedGuideImg: Drawable? = null

    var drivingLicenseDetectedFaceNotDetectedGuideMsg: GuideMsg? = null

    var myNumberDetectedFaceNotDetectedGuideImg: Drawable? = null

    var myNumberDetectedFaceNotDetectedGuideMsg: GuideMsg? = null

    var drivingLicenseDetectedIncorrectDirectionGuideImg: Drawable? = null

    var drivingLicenseDetectedIncorrectDirectionGuideMsg: GuideMsg? = null

    var myNumberDetectedIncorrectDirectionGuideImg: Drawable? = null

    var myNumberDetectedIncorrectDirectionGuideMsg: GuideMsg? = null
    /**
     * Runs after the CommonSetting constructor has finished, so each field assigned here is set on
     * top of whatever the superclass built. A malformed value aborts construction with the parse
     * exception instead of falling back to the default.
     */
    init {
        // Value is "x,y", for example "0.25,0.4" gives Point(0.25, 0.4). Fewer than two parts
        // throws IndexOutOfBoundsException, and non-numeric or space-padded parts throw
        // NumberFormatException.
        properties.get("idSelfie.rhombusPointA")?.let {
            val point = it.toString().split(",")
            this.rhombusPointA = Point(point[0].toDouble(), point[1].toDouble())
        }

        properties.get("idSelfie.rhombusPointB")?.let {
            val point = it.toString().split(",")
            this.rhombusPointB = Point(point[0].toDouble(), point[1].toDouble())
        }

        properties.get("idSelfie.rhombusPointC")?.let {
            val point = it.toString().split(",")
            this.rhombusPointC = Point(point[0].toDouble(), point[1].toDouble())
        }

        properties.get("idSelfie.rhombusPointD")?.let {
            val point = it.toString().split(",")
            this.rhombusPointD = Point(point[0].toDouble(), point[1].toDouble())
        }

        properties.get("idSelfie.planeModelParams")?.let {
            val modelParams = it.toString().split(",")
            this.planeModelParams = arrayOf(modelParams[0].toDouble(),
                                            modelParams[1].toDouble(),
                                            modelParams[2].toDouble(),
                                            modelParams[3].toDouble(),
                                            modelParams[4].toDouble())
        }

        properties.get("idSelfie.roiParams")?.let {
            val params = it.toString().split(",")
            this.roiParams = arrayOf(params[0].toFloat(),
                                        params[1].toFloat(),
                                        params[2].toFloat(),
                                        params[3].toFloat())
        }

        properties.get("idSelfie.cardDetectingAreaCenterX")?.let {
            this.cardDetectingAreaCenterX = it.toString().toDouble()
        }

        properties.get("idSelfie.cardDetectingAreaCenterY")?.let {
            this.cardDetectingAreaCenterY = it.toString().toDouble()
        }

        properties.get("idSelfie.cardDetectingAreaWidth")?.let {
            this.cardDetectingAreaWidth = it.toString().toDouble()
        }

        properties.get("idSelfie.cardDetectingAreaHeight")?.let {
            this.cardDetectingAreaHeight = it.toString().toDouble()
        }

        // The 24 colour bounds below all follow one pattern: a present key must parse as a Double
        // or the constructor throws, and an absent key leaves 0.0.
        properties.get("idSelfie.minHueBlue")?.let {
            this.minHueBlue = it.toString().toDouble()
        }

        properties.get("idSelfie.minSaturationBlue")?.let {
            this.minSaturationBlue = it.toString().toDouble()
        }

        properties.get("idSelfie.minValueBlue")?.let {
            this.minValueBlue = it.toString().toDouble()
        }

        properties.get("idSelfie.maxHueBlue")?.let {
            this.maxHueBlue = it.toString().toDouble()
        }

        properties.get("idSelfie.maxSaturationBlue")?.let {
            this.maxSaturationBlue = it.toString().toDouble()
        }

        properties.get("idSelfie.maxValueBlue")?.let {
            this.maxValueBlue = it.toString().toDouble()
        }

        properties.get("idSelfie.minHueGold")?.let {
            this.minHueGold = it.toString().toDouble()
        }

        properties.get("idSelfie.minSaturationGold")?.let {
            this.minSaturationGold = it.toString().toDouble()
        }

        properties.get("idSelfie.minValueGold")?.let {
            this.minValueGold = it.toString().toDouble()
        }

        properties.get("idSelfie.maxHueGold")?.let {
            this.maxHueGold = it.toString().toDouble()
        }

        properties.get("idSelfie.maxSaturationGold")?.let {
            this.maxSaturationGold = it.toString().toDouble()
        }

        properties.get("idSelfie.maxValueGold")?.let {
            this.maxValueGold = it.toString().toDouble()
        }

        properties.get("idSelfie.minHueGreen")?.let {
            this.minHueGreen = it.toString().toDouble()
        }

        properties.get("idSelfie.minSaturationGreen")?.let {
            this.minSaturationGreen = it.toString().toDouble()
        }

        properties.get("idSelfie.minValueGreen")?.let {
            this.minValueGreen = it.toString().toDouble()
        }

        properties.get("idSelfie.maxHueGreen")?.let {
            this.maxHueGreen = it.toString().toDouble()
        }

        properties.get("idSelfie.maxSaturationGreen")?.let {
            this.maxSaturationGreen = it.toString().toDouble()
        }

        properties.get("idSelfie.maxValueGreen")?.let {
            this.maxValueGreen = it.toString().toDouble()
        }

        properties.get("idSelfie.minHueMyNumber")?.let {
            this.minHueMyNumber = it.toString().toDouble()
        }

        properties.get("idSelfie.minSaturationMyNumber")?.let {
            this.minSaturationMyNumber = it.toString().toDouble()
        }

        properties.get("idSelfie.minValueMyNumber")?.let {
            this.minValueMyNumber = it.toString().toDouble()
        }

        properties.get("idSelfie.maxHueMyNumber")?.let {
            this.maxHueMyNumber = it.toString().toDouble()
        }

        properties.get("idSelfie.maxSaturationMyNumber")?.let {
            this.maxSaturationMyNumber = it.toString().toDouble()
        }

        properties.get("idSelfie.maxValueMyNumber")?.let {
            this.maxValueMyNumber = it.toString().toDouble()
        }

        // The raw property value, not its string form, is passed to openSettingAsset. use closes
        // the returned stream after BitmapDrawable has read it, even when decoding throws.
        properties.get("idSelfie.drivingLicenseNotDetectedGuideImg")?.let {
            context.assets.openSettingAsset(it).use { fis ->
                this.drivingLicenseNotDetectedGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        // Each message is wrapped as a GuideMsg built from the raw text; its size is not checked
        // here but later, in validate.
        properties.get("idSelfie.drivingLicenseNotDetectedGuideMsg")?.let {
            this.drivingLicenseNotDetectedGuideMsg = GuideMsg(it.toString())
        }
        properties.get("idSelfie.myNumberNotDetectedGuideImg")?.let {
            context.assets.openSettingAsset(it).use { fis ->
                this.myNumberNotDetectedGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        properties.get("idSelfie.myNumberNotDetectedGuideMsg")?.let {
            this.myNumberNotDetectedGuideMsg = GuideMsg(it.toString())
        }
        properties.get("idSelfie.drivingLicenseDetectedFaceNotDetectedGuideImg")?.let {
            context.assets.openSettingAsset(it).use { fis ->
                this.drivingLicenseDetectedFaceNotDetectedGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        properties.get("idSelfie.drivingLicenseDetectedFaceNotDetectedGuideMsg")?.let {
            this.drivingLicenseDetectedFaceNotDetectedGuideMsg = GuideMsg(it.toString())
        }
        properties.get("idSelfie.myNumberDetectedFaceNotDetectedGuideImg")?.let {
            context.assets.openSettingAsset(it).use { fis ->
                this.myNumberDetectedFaceNotDetectedGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        properties.get("idSelfie.myNumberDetectedFaceNotDetectedGuideMsg")?.let {
            this.myNumberDetectedFaceNotDetectedGuideMsg = GuideMsg(it.toString())
        }
        properties.get("idSelfie.drivingLicenseDetectedIncorrectDirectionGuideImg")?.let {
            context.assets.openSettingAsset(it).use { fis ->
                this.drivingLicenseDetectedIncorrectDirectionGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        properties.get("idSelfie.drivingLicenseDetectedIncorrectDirectionGuideMsg")?.let {
            this.drivingLicenseDetectedIncorrectDirectionGuideMsg = GuideMsg(it.toString())
        }
        properties.get("idSelfie.myNumberDetectedIncorrectDirectionGuideImg")?.let {
            context.assets.openSettingAsset(it).use { fis ->
                this.myNumberDetectedIncorrectDirectionGuideImg = BitmapDrawable(context.resources, fis)
            }
        }
        properties.get("idSelfie.myNumberDetectedIncorrectDirectionGuideMsg")?.let {
            this.myNumberDetectedIncorrectDirectionGuideMsg = GuideMsg(it.toString())
        }

        // Called only after every idSelfie field above is assigned, with the same prefix that
        // those keys use.
        loadSettings("idSelfie")

    }
    /**
     * Returns the code of the first guide message that fails isSizeValid, checking them in
     * declaration order; if none fails, it returns the superclass result. A null message is
     * skipped, not treated as a failure. For example, if both the driving licence not-detected and
     * the my-number not-detected messages fail, only 250501 is returned.
     */
    override fun validate(): Int {
        drivingLicenseNotDetectedGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250501
            }
        }
        myNumberNotDetectedGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250502
            }
        }
        drivingLicenseDetectedFaceNotDetectedGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250503
            }
        }
        myNumberDetectedFaceNotDetectedGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250504
            }
        }
        drivingLicenseDetectedIncorrectDirectionGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250505
            }
        }
        myNumberDetectedIncorrectDirectionGuideMsg?.also {
            if (!it.isSizeValid()) {
                return 250506
            }
        }

        // Reached only when every present message passes, so any superclass code is reported only
        // after these six checks.
        return super.validate()
    }

    companion object {

    }
}
