package app.detection

import jp.co.elbelio.ekyc.camera.CardTarget
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.IDSelfieDetection
import jp.co.elbelio.ekyc.camera.setting.IDSelfieDetectionSetting
import org.opencv.core.Mat

/**
 * Combines a card target with a face target. The face is only processed once the card has locked
 * in the same frame.
 */
class IdSelfieTarget(
    detectionClass: DetectionClass
) : DetectionTarget() {

    private val detection = detectionClass
    /**
     * Both areas pass height before width to the DetectingArea constructor. Keep this argument
     * order unchanged.
     */
    private lateinit var faceDetectingArea: DetectionTarget.DetectingArea
    private lateinit var cardDetectingArea: DetectionTarget.DetectingArea
    private val faceTarget: SelfieDetectionTarget
    private lateinit var cardFront: CardTarget

    /**
     * The detection class must be an IDSelfieDetection, otherwise the cast throws.
     */
    init {
        val setting = (detectionClass as IDSelfieDetection)
            .getSetting() as IDSelfieDetectionSetting

        setting.validate()
        setSimilarityThreshold(setting.getSimilarityThreshold())

        faceDetectingArea = DetectionTarget.DetectingArea(
            setting.getFaceAreaX(), setting.getFaceAreaY(),
            setting.getFaceAreaHeight(), setting.getFaceAreaWidth()
        )
        cardDetectingArea = DetectionTarget.DetectingArea(
            setting.getCardAreaX(), setting.getCardAreaY(),
            setting.getCardAreaHeight(), setting.getCardAreaWidth()
        )

        faceTarget = SelfieDetectionTarget(detectionClass, faceDetectingArea)
        faceTarget.mode = DetectionCallback.ID_SELFIE

        val cardType = (detectionClass as IDSelfieDetection).getCardType()
        // cardFront is left uninitialised for any card type other than these two. In that case
        // processFrame throws.
        if (cardType == DetectionClass.CardType.DRIVER_LICENSE) {
            cardFront = CardFrontTarget(detectionClass, cardDetectingArea)
            (cardFront as CardFrontTarget).targetType = CardTarget.TargetType.ID_SELFIE_CAR_LICENSE.id
        } else if (cardType == DetectionClass.CardType.MY_NUMBER) {
            cardFront = NumberTarget(detectionClass, cardDetectingArea)
            (cardFront as NumberTarget).targetType = CardTarget.TargetType.ID_SELFIE_MY_NUMBER.id
        }

        cardType.toString()
    }

    override fun processFrame(inputImg: Mat, l: Long) {
        cardFront.processFrame(inputImg, l)
        // Face detection waits for a card lock, so face results may be left over from an earlier
        // frame.
        if (!cardFront.isLocked()) return
        faceTarget.processFrame(inputImg, l)
    }

    override fun sendResult(resultImg: Mat, s: String) {
        val cardReady = cardFront.isLocked()
        var faceReady = true
        // Before lock, detected reflects the card alone. After lock, it needs both the card and
        // the face.
        setDetected(
            if (!cardReady) cardFront.isDetected()
            else cardFront.isDetected() && faceTarget.isDetected()
        )

        // faceReady needs the card locked, a detected face and a matched face. It is also cleared
        // below if no face crop can be made.
        if (!cardFront.isLocked() || !faceTarget.faceDetected || !faceTarget.faceMatched) {
            faceReady = false
        }

        var faceMask: Mat? = null
        if (faceReady) {
            // The face is cropped from the card target's stored frame, so it matches the card
            // image that is reported.
            faceMask = faceTarget.cropFace(cardFront.getFrameImage()!!)
            if (faceMask == null) faceReady = false
        }

        val r = DetectionTarget.SelfieResult(
            DetectionTarget.ResultImage(resultImg, cardFront.getFrameImage()),
            cardFront.getCardImage()?.let { DetectionTarget.ResultImage(it, cardFront.getCardMask()) },
            faceTarget.faceImage?.let { DetectionTarget.ResultImage(it, faceMask) },
            faceReady,
            faceTarget.faceMatched,
            cardFront.isLocked(),
            faceTarget.faceDetected,
            null,
            isDetected(),
            cardFront.isBlurred(),
            faceTarget.faceRect,
            faceTarget.faceInfo
        )
        detection.notifyResult(r)
    }

    override fun getDetectionClass(): DetectionClass = detection

    companion object
}
