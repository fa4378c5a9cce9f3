package app.detection

import kotlin.jvm.internal.Ref
import org.opencv.core.Mat

/** Runs [CardFrontTarget.detectColorRegion] with the blue extraction setting and stores its result. */
internal suspend fun BlueExtractionJob(
    extractionDone: Ref.BooleanRef,
    target: CardFrontTarget,
    source: Mat?,
    output: Mat,
    pixelMin: Mat,
    pixelSum: Mat
) {
    // The output is cloned so each color job writes to its own matrix; source must be non-null or
    // this throws.
    extractionDone.element = target.detectColorRegion(
        source!!, output.clone(), pixelMin, pixelSum, target.primaryColor
    )
}
