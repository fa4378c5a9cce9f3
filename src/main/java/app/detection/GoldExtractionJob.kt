package app.detection

import kotlin.jvm.internal.Ref
import org.opencv.core.Mat

/** Runs [CardFrontTarget.detectColorRegion] with the gold extraction setting and stores its result. */
internal suspend fun GoldExtractionJob(
    extractionDone: Ref.BooleanRef,
    target: CardFrontTarget,
    source: Mat?,
    output: Mat,
    pixelMin: Mat,
    pixelSum: Mat
) {
    // The output is cloned so parallel color jobs do not share a matrix; a null source throws
    // here.
    extractionDone.element = target.detectColorRegion(
        source!!, output.clone(), pixelMin, pixelSum, target.secondaryColor
    )
}
