/*
 * Combines a card check and a face check for ID-selfie capture. The card target, chosen by card
 * type, sees every frame, and the face target runs only once the card target sets locked2. The
 * result call then merges both targets' images and flags into DetectionOptions for the detection
 * class. Both sub-targets are built in init from separate face and card detecting areas, and the
 * frame call should come before the result call.
 */
package app.detection

import jp.co.elbelio.ekyc.camera.CardTarget
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.IDSelfieDetection
import jp.co.elbelio.ekyc.camera.setting.IDSelfieDetectionSetting
import org.opencv.core.Mat

class IdSelfieTarget(
    detectionClass: DetectionClass
) : DetectionTarget() {

    private val detection = detectionClass
    private lateinit var faceDetectingArea: DetectionTarget.DetectingArea
    private lateinit var cardDetectingArea: DetectionTarget.DetectingArea
    private val faceTarget: SelfieDetectionTarget
    /**
     * Assigned only for the DRIVER_LICENSE and MY_NUMBER card types.
     */
    private lateinit var cardFront: CardTarget

    init {
        val setting = (detectionClass as IDSelfieDetection)
            .setting as IDSelfieDetectionSetting

        setting.validate()
        setSimilarityThreshold(setting.brightnessThreshold)

        // The face and card areas come from separate setting fields, passed as centre X, centre Y,
        // height and width.
        faceDetectingArea = DetectionTarget.DetectingArea(
            setting.detectingAreaCenterX, setting.detectingAreaCenterY,
            setting.detectingAreaHeight, setting.detectingAreaWidth
        )
        cardDetectingArea = DetectionTarget.DetectingArea(
            setting.cardDetectingAreaCenterX, setting.cardDetectingAreaCenterY,
            setting.cardDetectingAreaHeight, setting.cardDetectingAreaWidth
        )

        faceTarget = SelfieDetectionTarget(detectionClass, faceDetectingArea)
        faceTarget.mode = DetectionCallback.ID_SELFIE

        val cardType = (detectionClass as IDSelfieDetection).cardType
        if (cardType == DetectionClass.CardType.DRIVER_LICENSE) {
            // The cast is needed because targetType lives on CardFrontTarget; FrameDetector takes
            // its mode through setSide instead.
            cardFront = CardFrontTarget(detectionClass, cardDetectingArea)
            (cardFront as CardFrontTarget).targetType = CardTarget.TargetType.ID_SELFIE_CAR_LICENSE.code
        } else if (cardType == DetectionClass.CardType.MY_NUMBER) {
            cardFront = FrameDetector(detectionClass, cardDetectingArea)
            cardFront.setSide(CardTarget.TargetType.ID_SELFIE_MY_NUMBER.code)
        }

        cardType.toString()
    }

    override fun processFrame(inputImg: Mat, l: Long) {
        cardFront.processFrame(inputImg, l)
        // Face detection is skipped until the card passes its region check, so the face fields may
        // still hold values from earlier frames.
        if (!cardFront.locked2) return
        faceTarget.processFrame(inputImg, l)
    }

    override fun processFrame(resultImg: Mat, s: String?) {
        val cardReady = cardFront.locked2
        var faceReady = true
        // Before the card locks, only the card's detecting flag counts; after it locks, both
        // targets must be detecting.
        isDetecting = (
            if (!cardReady) cardFront.isDetecting
            else cardFront.isDetecting && faceTarget.isDetecting
        )

        // faceReady needs a locked card and a face that is both detected and matched, plus a
        // non-null face crop from the card's maskImage.
        if (!cardFront.locked2 || !faceTarget.faceDetected || !faceTarget.faceMatched) {
            faceReady = false
        }

        var faceMask: Mat? = null
        if (faceReady) {
            faceMask = faceTarget.cropFace(cardFront.maskImage!!)
            if (faceMask == null) faceReady = false
        }

        // Each image pair is null when its source image is null.
        val r = DetectionTarget.DetectionOptions(
            DetectionTarget.MaskingPairMat(resultImg, cardFront.maskImage),
            cardFront.sourceImage?.let { DetectionTarget.MaskingPairMat(it, cardFront.resultImage) },
            faceTarget.faceImage?.let { DetectionTarget.MaskingPairMat(it, faceMask) },
            faceReady,
            faceTarget.faceMatched,
            cardFront.locked2,
            faceTarget.faceDetected,
            null,
            isDetecting,
            cardFront.isLocked,
            faceTarget.faceRect,
            faceTarget.faceInfo
        )
        detection.processFrame(r)
    }

    override fun getDetectionClass(): DetectionClass = detection

    companion object
}
