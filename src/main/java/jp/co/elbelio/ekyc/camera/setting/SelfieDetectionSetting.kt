/*
 * Reads the selfie-check settings from a Properties object into typed fields when the object is
 * built, and then checks them in validate. The init block visits each "selfie." key in turn. An
 * absent key leaves the field's default. Integers and decimals are parsed from the value's string
 * form, comma lists become fixed-size arrays or OpenCV Points, message texts are wrapped in
 * GuideMsg, and image references are opened through openSettingAsset and decoded into
 * BitmapDrawables with the given Context. Only after every selfie key has been read does the block
 * call loadSettings("selfie"). validate then walks the fields in a fixed order, returns the first
 * error code it meets, and calls the parent's validate only when every selfie check passes.
 */
package jp.co.elbelio.ekyc.camera.setting

import org.opencv.core.Point

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Properties
import java.util.regex.Pattern
import jp.co.elbelio.ekyc.camera.DetectionClass

/**
 * プロパティから設定値を読み込むためのクラスです。
 */
@SuppressLint("LongLogTag")
class SelfieDetectionSetting(properties: Properties, context: Context) : CommonSetting(properties, context) {

	/** 右向き向き時のyaw閾値　Yaw角の範囲　key:selfie.rightYaw */
	var rightYaw: Int = 0
		/**
		 * Keeps 0 unless selfie.rightYaw is present. Outside code can read it but not assign it,
		 * and in this class only the init block writes it.
		 */
		private set
	/** 右向き向き時のPitch閾値　Pitch角の範囲 key:selfie.rightPitchRange */
    var rightPitchRange = arrayOf<Int?>(0, 0)
		/**
		 * Holds exactly two Ints parsed from a two-part comma value, so "-10,10" gives [-10, 10].
		 * When the key is present, init builds a new array and assigns it; it does not edit the
		 * default array in place.
		 */
		private set
	/** 左向き向き時のyaw閾値　Yaw角の範囲 key:selfie.leftYaw */
	var leftYaw: Int = 0
		/**
		 * Same handling as rightYaw: the default 0 stays unless selfie.leftYaw is present and
		 * parses as an Int.
		 */
		private set
	/** 左向き向き時のPitch閾値　Pitch角の範囲 key:selfie.leftPitchRange */
    var leftPitchRange = arrayOf<Int?>(0, 0)
		/**
		 * Same two-element layout and parsing as rightPitchRange, filled from
		 * selfie.leftPitchRange.
		 */
		private set
	/** 上向き向き時のPitch閾値 key:selfie.upPitch */
	var upPitch: Int = 0
		/**
		 * A single Int rather than a range, read from selfie.upPitch. It is 0 when the key is
		 * missing.
		 */
		private set
	/** 上向き向き時のyaw閾値 key:selfie.upYawRange*/
    var upYawRange = arrayOf<Int?>(0, 0)
		/**
		 * Two Ints read from selfie.upYawRange. For the up and down directions the pitch is a
		 * single value and the yaw is the two-part value, the reverse of the left and right pair.
		 */
		private set
	/** 下向き向き時のPitch閾値 key:selfie.downPitch */
	var downPitch: Int = 0
		/**
		 * A single Int from selfie.downPitch. It is 0 when the key is missing.
		 */
		private set
	/** 下向き向き時のyaw閾値 key:selfie.downYawRange */
    var downYawRange = arrayOf<Int?>(0, 0)
		/**
		 * Two Ints from selfie.downYawRange, parsed with the same comma rules as the other range
		 * fields.
		 */
		private set
	/** 右上向き向き時のyaw閾値 key:selfie.rightUpYaw  */
	var rightUpYaw: Int = 0
		/**
		 * The four diagonal directions each take one yaw Int and one pitch Int, with no range
		 * arrays. Each of the eight values defaults to 0 independently of the others.
		 */
		private set
	/** 右上向き向き時のPitch閾値 key:selfie.rightUpPitch */
	var rightUpPitch: Int = 0
		/**
		 * Read from selfie.rightUpPitch. Only the init block assigns it.
		 */
		private set
	/** 右下向き向き時のyaw閾値 key:selfie.rightDownYaw  */
	var rightDownYaw: Int = 0
		/**
		 * Read from selfie.rightDownYaw. It is 0 when the key is missing.
		 */
		private set
	/** 右下向き向き時のPitch閾値 key:selfie.rightDownPitch */
	var rightDownPitch: Int = 0
		/**
		 * Read from selfie.rightDownPitch. It is 0 when the key is missing.
		 */
		private set
	/** 左上向き向き時のyaw閾値 key:selfie.leftUpYaw  */
	var leftUpYaw: Int = 0
		/**
		 * Read from selfie.leftUpYaw. It is 0 when the key is missing.
		 */
		private set
	/** 左上向き向き時のPitch閾値 key:selfie.leftUpPitch */
	var leftUpPitch: Int = 0
		/**
		 * Read from selfie.leftUpPitch. It is 0 when the key is missing.
		 */
		private set
	/** 左下向き向き時のyaw閾値 key:selfie.leftDownYaw  */
	var leftDownYaw: Int = 0
		/**
		 * Read from selfie.leftDownYaw. It is 0 when the key is missing.
		 */
		private set
	/** 左下向き向き時のPitch閾値 key:selfie.leftDownPitch */
	var leftDownPitch: Int = 0
		/**
		 * Read from selfie.leftDownPitch. It is the last of the eight diagonal thresholds.
		 */
		private set
	/** ひし形の頂点A key:selfie.rhombusPointA */
	var rhombusPointA = Point(0.0, 0.0)
		/**
		 * Each vertex defaults to the origin Point(0.0, 0.0). A present key replaces the whole
		 * Point with a new one rather than changing its x and y.
		 */
		private set
	/** ひし形の頂点B key:selfie.rhombusPointB */
	var rhombusPointB = Point(0.0, 0.0)
		/**
		 * Replaced as a new Point when selfie.rhombusPointB is present.
		 */
		private set
	/** ひし形の頂点C key:selfie.rhombusPointC */
	var rhombusPointC = Point(0.0, 0.0)
		/**
		 * Replaced as a new Point when selfie.rhombusPointC is present.
		 */
		private set
	/** ひし形の頂点D key:selfie.rhombusPointD */
	var rhombusPointD = Point(0.0, 0.0)
		/**
		 * Replaced as a new Point when selfie.rhombusPointD is present. numberOfDirection and
		 * numberOfBlinkAction below have no private setter, so other code can assign them, and
		 * validate reads whatever values they hold when it runs.
		 */
		private set
	/** 向きをんする回数 key:selfie.numberOfDirection */
	var numberOfDirection: Int = 0

	/** 瞬き回数 key:selfie.numberOfBlinkAction */
	var numberOfBlinkAction: Int = 0

	/** 平面検知係数 key:selfie.planeModelParams */
    var planeModelParams = arrayOf<Double?>(0.0, 0.0, 0.0, 0.0, 0.0)
		/**
		 * Five Doubles from a comma list, so "1,0.5,0,2,3" gives [1.0, 0.5, 0.0, 2.0, 3.0]. Fewer
		 * than five parts makes init throw, and any parts past the fifth are dropped.
		 */
		private set
	/** テクスチャーROIの設定 key:selfie.roiParams */
    var roiParams = arrayOf<Float?>(0.0f, 0.0f, 0.0f, 0.0f)
		/**
		 * Four Floats from a comma list, so "0.1,0.2,0.8,0.9" gives [0.1f, 0.2f, 0.8f, 0.9f].
		 * Parts past the fourth are ignored.
		 */
		private set
	/** 背景色(顔未検出) key:selfie.backgroundColorNotDetection */
    var backgroundColorNotDetection: String = "00000000"
		/**
		 * The default "00000000" matches isHexColor, so a missing key passes the 250719 check. A
		 * configured value must be exactly eight uppercase hex digits.
		 */
		private set
	/** 背景色(顔検出) key:selfie.backgroundColorDetection */
    var backgroundColorDetection: String = "00000000"
		/**
		 * Like the not-detected colour, the default passes isHexColor. A configured value such as
		 * "ff00ff00" fails with 250718 because lowercase letters do not match the pattern.
		 */
		private set
    /** 検出タイムアウト有効時間（他画面からの遷移時） key:selfie.previousDetectedTimeOther */
    var previousDetectedTimeOther: Int = 0
        /**
         * Parsed as an Int from selfie.previousDetectedTimeOther. validate in this class does not
         * range-check it. The GuideMsg fields below are publicly settable and stay null when their
         * keys are absent.
         */
        private set
    /** Botメッセージ:顔未検出 key:selfie.faceIsNotDetectedGuideMsg */
    var faceIsNotDetectedGuideMsg: GuideMsg? = null

    /** Botメッセージ:正面向き指示 key:selfie.frontGuideMsg */
    var frontGuideMsg: GuideMsg? = null

    /** Botメッセージ:目瞬き発声指示 key:selfie.blinkGuideMsg */
    var blinkGuideMsg: GuideMsg? = null

    /** Botメッセージ:正面向き指示(瞬き) key:selfie.blinkFrontGuideMsg */
    var blinkFrontGuideMsg: GuideMsg? = null

    /** Botメッセージ:左向き未検出 key:selfie.leftGuideMsg */
    var leftGuideMsg: GuideMsg? = null

    /** Botメッセージ:右向き未検出 key:selfie.rightGuideMsg */
    var rightGuideMsg: GuideMsg? = null

    /** Botメッセージ:上向き未検出 key:selfie.upGuideMsg */
    var upGuideMsg: GuideMsg? = null

    /** Botメッセージ:下向き未検出 key:selfie.downGuideMsg */
    var downGuideMsg: GuideMsg? = null

    /** Botメッセージ:左上向き未検出 key:selfie.upperLeftGuideMsg */
    var upperLeftGuideMsg: GuideMsg? = null

    /** Botメッセージ:左下向き未検出 key:selfie.lowerLeftGuideMsg */
    var lowerLeftGuideMsg: GuideMsg? = null

    /** Botメッセージ:右上向き未検出 key:selfie.upperRightGuideMsg */
    var upperRightGuideMsg: GuideMsg? = null

    /** Botメッセージ:右下向き未検出 key:selfie.lowerRightGuideMsg */
    var lowerRightGuideMsg: GuideMsg? = null

    /** ガイド画像：正面向き未検出(旗振り) key:selfie.notDetectedFrontGuideImg */
    var notDetectedFrontGuideImg: Drawable? = null

    /** ガイド画像：正面向き検出(旗振り) key:selfie.detectedFrontGuideImg */
    var detectedFrontGuideImg: Drawable? = null

    /** ガイド画像：目瞬き未検出(旗振り) key:selfie.notDetectedBlinkGuideImg */
    var notDetectedBlinkGuideImg: Drawable? = null

    /** ガイド画像：正面向き検出(目瞬き) key:selfie.detectedBlinkFrontGuideImg */
    var detectedBlinkFrontGuideImg: Drawable? = null

    /** ガイド画像：目瞬き検出(旗振り) key:selfie.detectedBlinkGuideImg */
    var detectedBlinkGuideImg: Drawable? = null

    /** ガイド画像：正面向き未検出Type2(旗振り) key:selfie.notDetectedFrontGuideImgType2 */
    var notDetectedFrontGuideImgType2: Drawable? = null
        /**
         * The Type2 images have private setters, unlike the other Drawable fields, so only init
         * can set them. They are loaded whenever their keys exist, whatever
         * selfieGuideImageTypeNumber says.
         */
        private set

    /** ガイド画像：正面向き検出Type2(旗振り) key:selfie.detectedFrontGuideImgType2 */
    var detectedFrontGuideImgType2: Drawable? = null
        /**
         * Decoded from selfie.detectedFrontGuideImgType2. It stays null when that key is missing.
         */
        private set

    /** ガイド画像：目瞬き未検出Type2(旗振り) key:selfie.notDetectedBlinkGuideImgType2 */
    var notDetectedBlinkGuideImgType2: Drawable? = null
        /**
         * Decoded from selfie.notDetectedBlinkGuideImgType2. It stays null when that key is
         * missing.
         */
        private set

    /** ガイド画像：正面向き検出Type2(目瞬き) key:selfie.detectedBlinkFrontGuideImgType2 */
    var detectedBlinkFrontGuideImgType2: Drawable? = null
        /**
         * Decoded from selfie.detectedBlinkFrontGuideImgType2. It stays null when that key is
         * missing.
         */
        private set

    /** ガイド画像：目瞬き検出Type2(旗振り) key:selfie.detectedBlinkGuideImgType2 */
    var detectedBlinkGuideImgType2: Drawable? = null
        /**
         * Decoded from selfie.detectedBlinkGuideImgType2. It stays null when that key is missing.
         */
        private set

    /** ガイド画像：左向き未検出 key:selfie.notDetectedLeftGuideImg */
    var notDetectedLeftGuideImg: Drawable? = null

    /** ガイド画像：左向き検出 key:selfie.detectedLeftGuideImg */
    var detectedLeftGuideImg: Drawable? = null

    /** ガイド画像：右向き未検出 key:selfie.notDetectedRightGuideImg */
    var notDetectedRightGuideImg: Drawable? = null

    /** ガイド画像：右向き検出 key:selfie.detectedRightGuideImg */
    var detectedRightGuideImg: Drawable? = null

    /** ガイド画像：上向き未検出 key:selfie.notDetectedUpGuideImg */
    var notDetectedUpGuideImg: Drawable? = null

    /** ガイド画像：上向き検出 key:selfie.detectedUpGuideImg */
    var detectedUpGuideImg: Drawable? = null

    /** ガイド画像：下向き未検出 key:selfie.notDetectedDownGuideImg */
    var notDetectedDownGuideImg: Drawable? = null

    /** ガイド画像：下向き検出 key:selfie.detectedDownGuideImg */
    var detectedDownGuideImg: Drawable? = null

    /** ガイド画像：左上向き未検出 key:selfie.notDetectedUpperLeftGuideImg */
    var notDetectedUpperLeftGuideImg: Drawable? = null

    /** ガイド画像：左上向き検出 key:selfie.detectedUpperLeftGuideImg */
    var detectedUpperLeftGuideImg: Drawable? = null

    /** ガイド画像：左下向き未検出 key:selfie.notDetectedLowerLeftGuideImg */
    var notDetectedLowerLeftGuideImg: Drawable? = null

    /** ガイド画像：左下向き検出 key:selfie.detectedLowerLeftGuideImg */
    var detectedLowerLeftGuideImg: Drawable? = null

    /** ガイド画像：右上向き未検出 key:selfie.notDetectedUpperRightGuideImg */
    var notDetectedUpperRightGuideImg: Drawable? = null

    /** ガイド画像：右上向き検出 key:selfie.detectedUpperRightGuideImg */
    var detectedUpperRightGuideImg: Drawable? = null

    /** ガイド画像：右下向き未検出 key:selfie.notDetectedLowerRightGuideImg */
    var notDetectedLowerRightGuideImg: Drawable? = null

    /** ガイド画像：右下向き検出 key:selfie.detectedLowerRightGuideImg */
    var detectedLowerRightGuideImg: Drawable? = null

    /** ガイド画像：アセットタイプ key:selfie.selfieGuideImageTypeNumber */
    var selfieGuideImageTypeNumber: Int = 0
        /**
         * validate accepts only the code of DetectionClass.ShapeType.CIRCLE or of ShapeType.HUMAN
         * here. Any other parsed Int makes validate return 250716.
         */
        private set

    /**
     * コンストラクタ
     * @param properties 読み込んだキーと値のリスト
     * @param context コンテキスト
     */
    init {

        // Every scalar block follows the same shape. A null lookup means the key is absent and the
        // block is skipped. Otherwise the value goes through toString().toInt(), so "10.5" or
        // "abc" throws NumberFormatException out of the constructor instead of falling back to the
        // default.
        if (properties[SettingKey.RIGHT_YAW] != null) {
            rightYaw = properties[SettingKey.RIGHT_YAW].toString().toInt()
        }

        // Ranges are split on the comma only. "-10,10" gives [-10, 10]. "-10, 10" throws because "
        // 10" is not a valid Int for toInt. A value with no comma throws IndexOutOfBoundsException
        // at index 1, and parts past the second are ignored.
        if (properties[SettingKey.RIGHT_PITCH_RANGE] != null) {
            // The field is assigned only after both parts have parsed into this new array, so a
            // half-filled array is never stored in it.
            val copy = arrayOfNulls<Int>(2)
            val pitchRangeSplits: List<String> =
                properties[SettingKey.RIGHT_PITCH_RANGE].toString().split(",")
            copy[0] = pitchRangeSplits[0].toInt()
            copy[1] = pitchRangeSplits[1].toInt()
            rightPitchRange = copy
        }

        if (properties[SettingKey.LEFT_YAW] != null) {
            leftYaw = properties[SettingKey.LEFT_YAW].toString().toInt()
        }

        // Same two-part parse as the right pitch range, applied to selfie.leftPitchRange.
        if (properties[SettingKey.LEFT_PITCH_RANGE] != null) {
            val copy = arrayOfNulls<Int>(2)
            val pitchRangeSplits: List<String> =
                properties[SettingKey.LEFT_PITCH_RANGE].toString().split(",")
            copy[0] = pitchRangeSplits[0].toInt()
            copy[1] = pitchRangeSplits[1].toInt()
            leftPitchRange = copy
        }

        // For example, a value of "20" sets upPitch to 20.
        if (properties[SettingKey.UP_PITCH] != null) {
            upPitch = properties[SettingKey.UP_PITCH].toString().toInt()
        }

        // Two-part yaw parse for the up direction, with the same failures as the pitch ranges: a
        // missing comma or a non-integer part.
        if (properties[SettingKey.UP_YAW_RANGE] != null) {
            val copy = arrayOfNulls<Int>(2)
            val yawRangeSplits: List<String> =
                properties[SettingKey.UP_YAW_RANGE].toString().split(",")
            copy[0] = yawRangeSplits[0].toInt()
            copy[1] = yawRangeSplits[1].toInt()
            upYawRange = copy
        }

        if (properties[SettingKey.DOWN_PITCH] != null) {
            downPitch = properties[SettingKey.DOWN_PITCH].toString().toInt()
        }

        // Same two-part parse as upYawRange.
        if (properties[SettingKey.DOWN_YAW_RANGE] != null) {
            val copy = arrayOfNulls<Int>(2)
            val strSplits: List<String> =
                properties[SettingKey.DOWN_YAW_RANGE].toString().split(",")
            copy[0] = strSplits[0].toInt()
            copy[1] = strSplits[1].toInt()
            downYawRange = copy
        }

        // The diagonal thresholds are plain Int parses, one key per field, in the order right-up,
        // right-down, left-up, left-down, with yaw read before pitch each time.
        if (properties[SettingKey.RIGHT_UP_YAW] != null) {
            rightUpYaw = properties[SettingKey.RIGHT_UP_YAW].toString().toInt()
        }

        if (properties[SettingKey.RIGHT_UP_PITCH] != null) {
            rightUpPitch = properties[SettingKey.RIGHT_UP_PITCH].toString().toInt()
        }

        if (properties[SettingKey.RIGHT_DOWN_YAW] != null) {
            rightDownYaw = properties[SettingKey.RIGHT_DOWN_YAW].toString().toInt()
        }

        if (properties[SettingKey.RIGHT_DOWN_PITCH] != null) {
            rightDownPitch = properties[SettingKey.RIGHT_DOWN_PITCH].toString().toInt()
        }

        if (properties[SettingKey.LEFT_UP_YAW] != null) {
            leftUpYaw = properties[SettingKey.LEFT_UP_YAW].toString().toInt()
        }

        if (properties[SettingKey.LEFT_UP_PITCH] != null) {
            leftUpPitch = properties[SettingKey.LEFT_UP_PITCH].toString().toInt()
        }

        if (properties[SettingKey.LEFT_DOWN_YAW] != null) {
            leftDownYaw = properties[SettingKey.LEFT_DOWN_YAW].toString().toInt()
        }

        if (properties[SettingKey.LEFT_DOWN_PITCH] != null) {
            leftDownPitch = properties[SettingKey.LEFT_DOWN_PITCH].toString().toInt()
        }

        // A vertex is "x,y" parsed as Double, for example "0.5,0.25" gives Point(0.5, 0.25). The
        // same comma rules apply, with no trimming and a minimum of two parts.
        if (properties[SettingKey.RHOMBUS_POINT_A] != null) {
            // The value is split into x and y parts before the Point is built, so rhombusPointA
            // keeps its old value unless both parts parse.
            val pointAStrSplits: List<String> =
                properties[SettingKey.RHOMBUS_POINT_A].toString().split(",")
            val x = pointAStrSplits[0].toDouble()
            val y = pointAStrSplits[1].toDouble()
            rhombusPointA = Point(x, y)
        }

        // Same "x,y" parse for vertex B.
        if (properties[SettingKey.RHOMBUS_POINT_B] != null) {
            val pointBStrSplits: List<String> =
                properties[SettingKey.RHOMBUS_POINT_B].toString().split(",")
            val x = pointBStrSplits[0].toDouble()
            val y = pointBStrSplits[1].toDouble()
            rhombusPointB = Point(x, y)
        }

        // Same "x,y" parse for vertex C.
        if (properties[SettingKey.RHOMBUS_POINT_C] != null) {
            val pointCStrSplits: List<String> =
                properties[SettingKey.RHOMBUS_POINT_C].toString().split(",")
            val x = pointCStrSplits[0].toDouble()
            val y = pointCStrSplits[1].toDouble()
            rhombusPointC = Point(x, y)
        }

        // Same "x,y" parse for vertex D. The four vertices are read independently, and nothing
        // here checks that they form a rhombus.
        if (properties[SettingKey.RHOMBUS_POINT_D] != null) {
            val pointDStrSplits: List<String> =
                properties[SettingKey.RHOMBUS_POINT_D].toString().split(",")
            val x = pointDStrSplits[0].toDouble()
            val y = pointDStrSplits[1].toDouble()
            rhombusPointD = Point(x, y)
        }

        // Parsed as an Int. validate later requires a value from 2 to 4, so leaving this key out
        // makes validate return 250701.
        if (properties[SettingKey.NUMBER_OF_DIRECTION] != null) {
            numberOfDirection = properties[SettingKey.NUMBER_OF_DIRECTION].toString().toInt()
        }

        // Parsed as an Int. validate requires 1 to 3, and also requires it to be at least one less
        // than numberOfDirection.
        if (properties[SettingKey.NUMBER_OF_BLINK_ACTION] != null) {
            numberOfBlinkAction = properties[SettingKey.NUMBER_OF_BLINK_ACTION].toString().toInt()
        }

        if (properties[SettingKey.PLANE_MODEL_PARAMS] != null) {
            // This local array shares the field's name, so the field is reached later only through
            // this.planeModelParams.
            val planeModelParams = arrayOfNulls<Double>(5)
            val strSplits: List<String> =
                properties[SettingKey.PLANE_MODEL_PARAMS].toString().split(",")
            planeModelParams[0] = strSplits[0].toDouble()
            planeModelParams[1] = strSplits[1].toDouble()
            planeModelParams[2] = strSplits[2].toDouble()
            planeModelParams[3] = strSplits[3].toDouble()
            planeModelParams[4] = strSplits[4].toDouble()
            // The explicit this is required here. Without it the assignment would target the local
            // array instead of the property.
            this.planeModelParams = planeModelParams
        }

        if (properties[SettingKey.ROI_PARAMS] != null) {
            // A local copy with the field's name again, so the final assignment below needs this.
            val roiParams = arrayOfNulls<Float>(4)
            val strSplits: List<String> =
                properties[SettingKey.ROI_PARAMS].toString().split(",")
            // Four parts are converted with toFloat. Fewer than four throws
            // IndexOutOfBoundsException.
            roiParams[0] = strSplits[0].toFloat()
            roiParams[1] = strSplits[1].toFloat()
            roiParams[2] = strSplits[2].toFloat()
            roiParams[3] = strSplits[3].toFloat()
            // Assigns the property through this, because roiParams on its own names the local
            // array.
            this.roiParams = roiParams
        }
        
        // A plain Int parse. The result is stored without any range check.
        if (properties[SettingKey.PREVIOUS_DETECTED_TIME_OTHER] != null) {
            previousDetectedTimeOther = properties[SettingKey.PREVIOUS_DETECTED_TIME_OTHER].toString().toInt()
        }

        // Each message key wraps its raw text in a GuideMsg. An absent key leaves the field null,
        // and validate then skips that message's size check.
        if (properties[SettingKey.FACE_IS_NOT_DETECTED_GUIDE_MSG] != null) {
            faceIsNotDetectedGuideMsg = GuideMsg(properties[SettingKey.FACE_IS_NOT_DETECTED_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.FRONT_GUIDE_MSG] != null) {
            frontGuideMsg = GuideMsg(properties[SettingKey.FRONT_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.BLINK_GUIDE_MSG] != null) {
            blinkGuideMsg = GuideMsg(properties[SettingKey.BLINK_GUIDE_MSG].toString())
        }

        // This message is checked by validate under its own code, 250715, separately from
        // frontGuideMsg.
        if (properties[SettingKey.BLINK_FRONT_GUIDE_MSG] != null) {
            blinkFrontGuideMsg = GuideMsg(properties[SettingKey.BLINK_FRONT_GUIDE_MSG].toString())
        }

        // The left, right, up and down messages are read here. The four diagonal messages follow,
        // each mapped to its own validate error code.
        if (properties[SettingKey.LEFT_GUIDE_MSG] != null) {
            leftGuideMsg = GuideMsg(properties[SettingKey.LEFT_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.RIGHT_GUIDE_MSG] != null) {
            rightGuideMsg = GuideMsg(properties[SettingKey.RIGHT_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.UP_GUIDE_MSG] != null) {
            upGuideMsg = GuideMsg(properties[SettingKey.UP_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.DOWN_GUIDE_MSG] != null) {
            downGuideMsg = GuideMsg(properties[SettingKey.DOWN_GUIDE_MSG].toString())
        }

        // The upper and lower diagonal messages use separate keys from the rightUp and leftDown
        // style thresholds above.
        if (properties[SettingKey.UPPER_LEFT_GUIDE_MSG] != null) {
            upperLeftGuideMsg = GuideMsg(properties[SettingKey.UPPER_LEFT_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.LOWER_LEFT_GUIDE_MSG] != null) {
            lowerLeftGuideMsg = GuideMsg(properties[SettingKey.LOWER_LEFT_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.UPPER_RIGHT_GUIDE_MSG] != null) {
            upperRightGuideMsg = GuideMsg(properties[SettingKey.UPPER_RIGHT_GUIDE_MSG].toString())
        }

        if (properties[SettingKey.LOWER_RIGHT_GUIDE_MSG] != null) {
            lowerRightGuideMsg = GuideMsg(properties[SettingKey.LOWER_RIGHT_GUIDE_MSG].toString())
        }

        // An image key holds an asset reference that openSettingAsset opens from context.assets,
        // and each call gets a new StringBuilder. use closes the returned stream after
        // BitmapDrawable has been built from it, and also if that construction throws.
        if (properties[SettingKey.NOT_DETECTED_FRONT_GUIDE_IMG] != null) {
            notDetectedFrontGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_FRONT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_FRONT_GUIDE_IMG] != null) {
            detectedFrontGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_FRONT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_BLINK_GUIDE_IMG] != null) {
            notDetectedBlinkGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_BLINK_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_BLINK_FRONT_GUIDE_IMG] != null) {
            detectedBlinkFrontGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_BLINK_FRONT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_BLINK_GUIDE_IMG] != null) {
            detectedBlinkGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_BLINK_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        // The Type2 images are decoded whenever their keys are present. The choice between image
        // sets is not made in this class, so both sets may be held in memory at once.
        if (properties[SettingKey.NOT_DETECTED_FRONT_GUIDE_IMG_TYPE2] != null) {
            notDetectedFrontGuideImgType2 = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_FRONT_GUIDE_IMG_TYPE2], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_FRONT_GUIDE_IMG_TYPE2] != null) {
            detectedFrontGuideImgType2 = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_FRONT_GUIDE_IMG_TYPE2], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_BLINK_GUIDE_IMG_TYPE2] != null) {
            notDetectedBlinkGuideImgType2 = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_BLINK_GUIDE_IMG_TYPE2], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_BLINK_FRONT_GUIDE_IMG_TYPE2] != null) {
            detectedBlinkFrontGuideImgType2 = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_BLINK_FRONT_GUIDE_IMG_TYPE2], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_BLINK_GUIDE_IMG_TYPE2] != null) {
            detectedBlinkGuideImgType2 = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_BLINK_GUIDE_IMG_TYPE2], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        // The direction images come in detected and not-detected pairs, and each member of a pair
        // is loaded on its own. One can be present while the other stays null.
        if (properties[SettingKey.NOT_DETECTED_LEFT_GUIDE_IMG] != null) {
            notDetectedLeftGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_LEFT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_LEFT_GUIDE_IMG] != null) {
            detectedLeftGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_LEFT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_RIGHT_GUIDE_IMG] != null) {
            notDetectedRightGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_RIGHT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_RIGHT_GUIDE_IMG] != null) {
            detectedRightGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_RIGHT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_UP_GUIDE_IMG] != null) {
            notDetectedUpGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_UP_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_UP_GUIDE_IMG] != null) {
            detectedUpGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_UP_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        // Same decoding path as the other direction images, for the down direction.
        if (properties[SettingKey.NOT_DETECTED_DOWN_GUIDE_IMG] != null) {
            notDetectedDownGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_DOWN_GUIDE_IMG],context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_DOWN_GUIDE_IMG] != null) {
            detectedDownGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_DOWN_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        // The diagonal image pairs follow, in the order upper-left, lower-left, upper-right,
        // lower-right.
        if (properties[SettingKey.NOT_DETECTED_UPPER_LEFT_GUIDE_IMG] != null) {
            notDetectedUpperLeftGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_UPPER_LEFT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_UPPER_LEFT_GUIDE_IMG] != null) {
            detectedUpperLeftGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_UPPER_LEFT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_LOWER_LEFT_GUIDE_IMG] != null) {
            notDetectedLowerLeftGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_LOWER_LEFT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_LOWER_LEFT_GUIDE_IMG] != null) {
            detectedLowerLeftGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_LOWER_LEFT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_UPPER_RIGHT_GUIDE_IMG] != null) {
            notDetectedUpperRightGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_UPPER_RIGHT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_UPPER_RIGHT_GUIDE_IMG] != null) {
            detectedUpperRightGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_UPPER_RIGHT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.NOT_DETECTED_LOWER_RIGHT_GUIDE_IMG] != null) {
            notDetectedLowerRightGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.NOT_DETECTED_LOWER_RIGHT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        if (properties[SettingKey.DETECTED_LOWER_RIGHT_GUIDE_IMG] != null) {
            detectedLowerRightGuideImg = openSettingAsset(StringBuilder(), properties[SettingKey.DETECTED_LOWER_RIGHT_GUIDE_IMG], context.assets).use { inStream ->
                BitmapDrawable(context.resources, inStream)
            }
        }

        // This value is read after the images, but the images do not depend on it. Only validate
        // compares it with the ShapeType codes.
        if (properties[SettingKey.SELFIE_GUIDE_IMAGE_TYPE_NUMBER] != null) {
            selfieGuideImageTypeNumber = properties[SettingKey.SELFIE_GUIDE_IMAGE_TYPE_NUMBER].toString().toInt()
        }

        // The colour strings are stored as written, with no trimming or case change. validate
        // requires exactly eight uppercase hex digits.
        if (properties[SettingKey.BACKGROUND_COLOR_NOT_DETECTION] != null) {
            backgroundColorNotDetection = properties[SettingKey.BACKGROUND_COLOR_NOT_DETECTION].toString()
        }

        if (properties[SettingKey.BACKGROUND_COLOR_DETECTION] != null) {
            backgroundColorDetection = properties[SettingKey.BACKGROUND_COLOR_DETECTION].toString()
        }

        // 共通設定を読込む
        this.loadSettings("selfie")
    }

    /**
     * 正規表現チェック
     * @param str 入力文字列
     * @return true...8桁の16進数(大文字)に一致
     */
    private fun isHexColor(str: String): Boolean {
        // The pattern is compiled again on every call. Because it is anchored with ^ and $, find
        // behaves like a whole-string match.
        val pattern = Pattern.compile("^[0-9A-F]{8}$")
        val macher = pattern.matcher(str)
        // For example, "FF00FF00" gives true. "ff00ff00" (lowercase), "FF00FF" (six digits) and
        // "#FF00FF00" (prefix) each give false.
        return macher.find()
    }

    /**
     * バリデーションチェック
     * @return カメラ設定バリデーションエラーの場合、エラーコードを返却する。バリデーションOKなら共通設定のチェック結果
     * @return 250701...検査方向が2～4の範囲ではない
     * @return 250702...顔未検出メッセージのサイズが不正
     * @return 250703...正面角度検知指示メッセージのサイズが不正
     * @return 250704...左方向検知指示メッセージのサイズが不正
     * @return 250705...右方向検知指示メッセージのサイズが不正
     * @return 250706...上方向検知指示メッセージのサイズが不正
     * @return 250707...下方向検知指示メッセージのサイズが不正
     * @return 250708...左上方向検知指示メッセージのサイズが不正
     * @return 250709...左下方向検知指示メッセージのサイズが不正
     * @return 250710...右上方向検知指示メッセージのサイズが不正
     * @return 250711...右下方向検知指示メッセージのサイズが不正
     * @return 250712...目瞬き回数が1～3の範囲ではない
     * @return 250713...顔認証での検知方向 - 目瞬き回数が1以上ではない
     * @return 250714...目瞬き指示メッセージのサイズが不正
     * @return 250715...正面向き検知指示（瞬き）メッセージのサイズが不正
     * @return 250716...selfieGuideImageTypeNumberが丸またはインフォグラフィックの指定ではない
     * @return 250718...色味(detection)の指定フォーマットエラー
     * @return 250719...色味(not detection)の指定フォーマットエラー
     */
    override fun validate(): Int {
        // This is the first check, so a missing selfie.numberOfDirection key, which leaves it at
        // 0, returns 250701 before anything else is checked.
        if (!(2 <= numberOfDirection && numberOfDirection <= 4)) {
            return 250701
        }
        // The blink count must be 1, 2 or 3. Like the direction count, a missing key leaves it at
        // 0 and fails here.
        if (!(1 <= numberOfBlinkAction && numberOfBlinkAction <= 3)) {
            return 250712
        }
        // Worked example: 3 directions and 3 blinks give 0, which returns 250713. 4 directions and
        // 3 blinks give 1, which passes. With 2 directions, only 1 blink is allowed.
        if (numberOfDirection - numberOfBlinkAction < 1) {
            return 250713
        }
        // The !! is needed because a mutable var property cannot be smart-cast after the null
        // test. A null message counts as valid and moves on to the next check.
        if (faceIsNotDetectedGuideMsg != null && !(faceIsNotDetectedGuideMsg!!.isSizeValid())) {
            return 250702
        }
        if (frontGuideMsg != null && !(frontGuideMsg!!.isSizeValid())) {
            return 250703
        }
        // The blink messages are checked before the direction messages, so codes do not come out
        // in numeric order. A bad blinkGuideMsg returns 250714 even when leftGuideMsg is also bad.
        if (blinkGuideMsg != null && !(blinkGuideMsg!!.isSizeValid())) {
            return 250714
        }
        if (blinkFrontGuideMsg != null && !(blinkFrontGuideMsg!!.isSizeValid())) {
            return 250715
        }
        // From here the direction messages return 250704 through 250711, in the order left, right,
        // up, down, upper-left, lower-left, upper-right, lower-right.
        if (leftGuideMsg != null && !(leftGuideMsg!!.isSizeValid())) {
            return 250704
        }
        if (rightGuideMsg != null && !(rightGuideMsg!!.isSizeValid())) {
            return 250705
        }
        if (upGuideMsg != null && !(upGuideMsg!!.isSizeValid())) {
            return 250706
        }
        if (downGuideMsg != null && !(downGuideMsg!!.isSizeValid())) {
            return 250707
        }
        // The diagonal message checks use the same null-skip pattern as the four straight
        // directions above.
        if (upperLeftGuideMsg != null && !(upperLeftGuideMsg!!.isSizeValid())) {
            return 250708
        }
        if (lowerLeftGuideMsg != null && !(lowerLeftGuideMsg!!.isSizeValid())) {
            return 250709
        }
        if (upperRightGuideMsg != null && !(upperRightGuideMsg!!.isSizeValid())) {
            return 250710
        }
        if (lowerRightGuideMsg != null && !(lowerRightGuideMsg!!.isSizeValid())) {
            return 250711
        }
        // Only the two ShapeType code values are accepted; the default 0 passes only if one of
        // those codes happens to be 0.
        if (!(selfieGuideImageTypeNumber == DetectionClass.ShapeType.CIRCLE.code || selfieGuideImageTypeNumber == DetectionClass.ShapeType.HUMAN.code)) {
            return 250716
        }
        // The detection colour is checked before the not-detected colour, so 250718 wins when both
        // are malformed.
        if (!(isHexColor(backgroundColorDetection))) {
            return 250718
        }
        if (!(isHexColor(backgroundColorNotDetection))) {
            return 250719
        }

        // Reached only when every selfie check has passed. From here, the result is whatever the
        // parent's validate returns.
        return super.validate()
    }

    /**
     * 設定キー
     */
    private object SettingKey {
        /** 右向き向き時のyaw閾値　Yaw角の範囲　key:selfie.rightYaw */
        const val RIGHT_YAW = "selfie.rightYaw"
        /** 右向き向き時のPitch閾値　Pitch角の範囲 key:selfie.rightPitchRange */
        const val RIGHT_PITCH_RANGE = "selfie.rightPitchRange"
        /** 左向き向き時のyaw閾値　Yaw角の範囲 key:selfie.leftYaw */
        const val LEFT_YAW = "selfie.leftYaw"
        /** 左向き向き時のPitch閾値　Pitch角の範囲 key:selfie.leftPitchRange */
        const val LEFT_PITCH_RANGE = "selfie.leftPitchRange"
        /** 上向き向き時のPitch閾値 key:selfie.upPitch */
        const val UP_PITCH = "selfie.upPitch"
        /** 上向き向き時のyaw閾値 key:selfie.upYawRange */
        const val UP_YAW_RANGE = "selfie.upYawRange"
        /** 下向き向き時のPitch閾値 key:selfie.downPitch */
        const val DOWN_PITCH = "selfie.downPitch"
        /** 下向き向き時のyaw閾値 key:selfie.downYawRange */
        const val DOWN_YAW_RANGE = "selfie.downYawRange"
        /** 右上向き向き時のyaw閾値 key:selfie.rightUpYaw */
        const val RIGHT_UP_YAW = "selfie.rightUpYaw"
        /** 右上向き向き時のPitch閾値 key:selfie.rightUpPitch */
        const val RIGHT_UP_PITCH = "selfie.rightUpPitch"
        /** 右下向き向き時のyaw閾値 key:selfie.rightDownYaw */
        const val RIGHT_DOWN_YAW = "selfie.rightDownYaw"
        /** 右下向き向き時のPitch閾値 key:selfie.rightDownPitch */
        const val RIGHT_DOWN_PITCH = "selfie.rightDownPitch"
        /** 左上向き向き時のyaw閾値 key:selfie.leftUpYaw */
        const val LEFT_UP_YAW = "selfie.leftUpYaw"
        /** 左上向き向き時のPitch閾値 key:selfie.leftUpPitch */
        const val LEFT_UP_PITCH = "selfie.leftUpPitch"
        /** 左下向き向き時のyaw閾値 key:selfie.leftDownYaw */
        const val LEFT_DOWN_YAW = "selfie.leftDownYaw"
        /** 左下向き向き時のPitch閾値 key:selfie.leftDownPitch */
        const val LEFT_DOWN_PITCH = "selfie.leftDownPitch"
        /** ひし形の頂点A key:selfie.rhombusPointA */
        const val RHOMBUS_POINT_A = "selfie.rhombusPointA"
        /** ひし形の頂点B key:selfie.rhombusPointB */
        const val RHOMBUS_POINT_B = "selfie.rhombusPointB"
        /** ひし形の頂点C key:selfie.rhombusPointC */
        const val RHOMBUS_POINT_C = "selfie.rhombusPointC"
        /** ひし形の頂点D key:selfie.rhombusPointD */
        const val RHOMBUS_POINT_D = "selfie.rhombusPointD"
        /** 向きをんする回数 key:selfie.numberOfDirection */
        const val NUMBER_OF_DIRECTION = "selfie.numberOfDirection"
        /** 瞬き回数 key:selfie.numberOfBlinkAction */
        const val NUMBER_OF_BLINK_ACTION = "selfie.numberOfBlinkAction"
        /** 平面検知係数 key:selfie.planeModelParams */
        const val PLANE_MODEL_PARAMS = "selfie.planeModelParams"
        /** テクスチャーROIの設定 key:selfie.roiParams */
        const val ROI_PARAMS = "selfie.roiParams"
        /** 検出タイムアウト有効時間（他画面からの遷移時） key:selfie.previousDetectedTimeOther */
        const val PREVIOUS_DETECTED_TIME_OTHER = "selfie.previousDetectedTimeOther"
        /** Botメッセージ:顔未検出 key:selfie.faceIsNotDetectedGuideMsg */
        const val FACE_IS_NOT_DETECTED_GUIDE_MSG = "selfie.faceIsNotDetectedGuideMsg"
        /** Botメッセージ:正面向き指示 key:selfie.frontGuideMsg */
        const val FRONT_GUIDE_MSG = "selfie.frontGuideMsg"
        /** Botメッセージ:目瞬き発声指示 key:selfie.blinkGuideMsg */
        const val BLINK_GUIDE_MSG = "selfie.blinkGuideMsg"
        /** Botメッセージ:正面向き指示(瞬き) key:selfie.blinkFrontGuideMsg */
        const val BLINK_FRONT_GUIDE_MSG = "selfie.blinkFrontGuideMsg"
        /** Botメッセージ:左向き未検出 key:selfie.leftGuideMsg */
        const val LEFT_GUIDE_MSG = "selfie.leftGuideMsg"
        /** Botメッセージ:右向き未検出 key:selfie.rightGuideMsg */
        const val RIGHT_GUIDE_MSG = "selfie.rightGuideMsg"
        /** Botメッセージ:上向き未検出 key:selfie.upGuideMsg */
        const val UP_GUIDE_MSG = "selfie.upGuideMsg"
        /** Botメッセージ:下向き未検出 key:selfie.downGuideMsg */
        const val DOWN_GUIDE_MSG = "selfie.downGuideMsg"
        /** Botメッセージ:左上向き未検出 key:selfie.upperLeftGuideMsg */
        const val UPPER_LEFT_GUIDE_MSG = "selfie.upperLeftGuideMsg"
        /** Botメッセージ:左下向き未検出 key:selfie.lowerLeftGuideMsg */
        const val LOWER_LEFT_GUIDE_MSG = "selfie.lowerLeftGuideMsg"
        /** Botメッセージ:右上向き未検出 key:selfie.upperRightGuideMsg */
        const val UPPER_RIGHT_GUIDE_MSG = "selfie.upperRightGuideMsg"
        /** Botメッセージ:右下向き未検出 key:selfie.lowerRightGuideMsg */
        const val LOWER_RIGHT_GUIDE_MSG = "selfie.lowerRightGuideMsg"
        /** ガイド画像：正面向き未検出(旗振り) key:selfie.notDetectedFrontGuideImg */
        const val NOT_DETECTED_FRONT_GUIDE_IMG = "selfie.notDetectedFrontGuideImg"
        /** ガイド画像：正面向き検出(旗振り) key:selfie.detectedFrontGuideImg */
        const val DETECTED_FRONT_GUIDE_IMG = "selfie.detectedFrontGuideImg"
        /** ガイド画像：目瞬き未検出(旗振り) key:selfie.notDetectedBlinkGuideImg */
        const val NOT_DETECTED_BLINK_GUIDE_IMG = "selfie.notDetectedBlinkGuideImg"
        /** ガイド画像：正面向き検出(目瞬き) key:selfie.detectedBlinkFrontGuideImg */
        const val DETECTED_BLINK_FRONT_GUIDE_IMG = "selfie.detectedBlinkFrontGuideImg"
        /** ガイド画像：目瞬き検出(旗振り) key:selfie.detectedBlinkGuideImg */
        const val DETECTED_BLINK_GUIDE_IMG = "selfie.detectedBlinkGuideImg"
        /** ガイド画像：正面向き未検出Type2(旗振り) key:selfie.notDetectedFrontGuideImgType2 */
        const val NOT_DETECTED_FRONT_GUIDE_IMG_TYPE2 = "selfie.notDetectedFrontGuideImgType2"
        /** ガイド画像：正面向き検出Type2(旗振り) key:selfie.detectedFrontGuideImgType2 */
        const val DETECTED_FRONT_GUIDE_IMG_TYPE2 = "selfie.detectedFrontGuideImgType2"
        /** ガイド画像：目瞬き未検出Type2(旗振り) key:selfie.notDetectedBlinkGuideImgType2 */
        const val NOT_DETECTED_BLINK_GUIDE_IMG_TYPE2 = "selfie.notDetectedBlinkGuideImgType2"
        /** ガイド画像：正面向き検出Type2(目瞬き) key:selfie.detectedBlinkFrontGuideImgType2 */
        const val DETECTED_BLINK_FRONT_GUIDE_IMG_TYPE2 = "selfie.detectedBlinkFrontGuideImgType2"
        /** ガイド画像：目瞬き検出Type2(旗振り) key:selfie.detectedBlinkGuideImgType2 */
        const val DETECTED_BLINK_GUIDE_IMG_TYPE2 = "selfie.detectedBlinkGuideImgType2"
        /** ガイド画像：左向き未検出 key:selfie.notDetectedLeftGuideImg */
        const val NOT_DETECTED_LEFT_GUIDE_IMG = "selfie.notDetectedLeftGuideImg"
        /** ガイド画像：左向き検出 key:selfie.detectedLeftGuideImg */
        const val DETECTED_LEFT_GUIDE_IMG = "selfie.detectedLeftGuideImg"
        /** ガイド画像：右向き未検出 key:selfie.notDetectedRightGuideImg */
        const val NOT_DETECTED_RIGHT_GUIDE_IMG = "selfie.notDetectedRightGuideImg"
        /** ガイド画像：右向き検出 key:selfie.detectedRightGuideImg */
        const val DETECTED_RIGHT_GUIDE_IMG = "selfie.detectedRightGuideImg"
        /** ガイド画像：上向き未検出 key:selfie.notDetectedUpGuideImg */
        const val NOT_DETECTED_UP_GUIDE_IMG = "selfie.notDetectedUpGuideImg"
        /** ガイド画像：上向き検出 key:selfie.detectedUpGuideImg */
        const val DETECTED_UP_GUIDE_IMG = "selfie.detectedUpGuideImg"
        /** ガイド画像：下向き未検出 key:selfie.notDetectedDownGuideImg */
        const val NOT_DETECTED_DOWN_GUIDE_IMG = "selfie.notDetectedDownGuideImg"
        /** ガイド画像：下向き検出 key:selfie.detectedDownGuideImg */
        const val DETECTED_DOWN_GUIDE_IMG = "selfie.detectedDownGuideImg"
        /** ガイド画像：左上向き未検出 key:selfie.notDetectedUpperLeftGuideImg */
        const val NOT_DETECTED_UPPER_LEFT_GUIDE_IMG = "selfie.notDetectedUpperLeftGuideImg"
        /** ガイド画像：左上向き検出 key:selfie.detectedUpperLeftGuideImg */
        const val DETECTED_UPPER_LEFT_GUIDE_IMG = "selfie.detectedUpperLeftGuideImg"
        /** ガイド画像：左下向き未検出 key:selfie.notDetectedLowerLeftGuideImg */
        const val NOT_DETECTED_LOWER_LEFT_GUIDE_IMG = "selfie.notDetectedLowerLeftGuideImg"
        /** ガイド画像：左下向き検出 key:selfie.detectedLowerLeftGuideImg */
        const val DETECTED_LOWER_LEFT_GUIDE_IMG = "selfie.detectedLowerLeftGuideImg"
        /** ガイド画像：右上向き未検出 key:selfie.notDetectedUpperRightGuideImg */
        const val NOT_DETECTED_UPPER_RIGHT_GUIDE_IMG = "selfie.notDetectedUpperRightGuideImg"
        /** ガイド画像：右上向き検出 key:selfie.detectedUpperRightGuideImg */
        const val DETECTED_UPPER_RIGHT_GUIDE_IMG = "selfie.detectedUpperRightGuideImg"
        /** ガイド画像：右下向き未検出 key:selfie.notDetectedLowerRightGuideImg */
        const val NOT_DETECTED_LOWER_RIGHT_GUIDE_IMG = "selfie.notDetectedLowerRightGuideImg"
        /** ガイド画像：右下向き検出 key:selfie.detectedLowerRightGuideImg */
        const val DETECTED_LOWER_RIGHT_GUIDE_IMG = "selfie.detectedLowerRightGuideImg"
        /** ガイド画像：アセットタイプ key:selfie.selfieGuideImageTypeNumber */
        const val SELFIE_GUIDE_IMAGE_TYPE_NUMBER = "selfie.selfieGuideImageTypeNumber"
        /** 背景色(顔未検出) key:selfie.backgroundColorNotDetection */
        const val BACKGROUND_COLOR_NOT_DETECTION = "selfie.backgroundColorNotDetection"
        /** 背景色(顔検出) key:selfie.backgroundColorDetection */
        const val BACKGROUND_COLOR_DETECTION = "selfie.backgroundColorDetection"

    }

    /**
     * The companion object declares no members.
     */
    companion object
}
