package cvutil

import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point

/**
 * The points as a Mat of 2D float points, the form getPerspectiveTransform takes.
 */
fun List<Point>.toMat(): MatOfPoint2f = MatOfPoint2f(*toTypedArray())
