package app.edge

import org.opencv.core.Point
import org.opencv.core.Rect

import kotlin.math.roundToInt
import kotlin.Pair as ParamPair
import org.opencv.core.MatOfPoint as Contour
import org.opencv.core.Scalar as ScalarColor
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class MaskAnalyzer {

        /**
         * Returns the largest contour area, minus the areas of its holes,
         * as a percentage of the whole image area.
         */
        fun computeFillRatio(mask: Mat): Float {
            val contours = ArrayList<Contour>()
            val hierarchy = Mat()
            // The hierarchy row holds, per contour, next sibling at index 0 and first child at
            // index 2, with -1 meaning none.
            Imgproc.findContours(mask, contours, hierarchy, 3, Imgproc.CHAIN_APPROX_SIMPLE)

            var max_area = 0.0
            for (i in contours.indices) {
                var parent_area = Imgproc.contourArea(contours[i])
                var child = hierarchy.get(0, i)[2].toInt()

                // Walks the first child's sibling chain so every direct hole is subtracted from
                // its parent.
                while (child != -1) {
                    parent_area -= Imgproc.contourArea(contours[child])
                    child = hierarchy.get(0, child)[0].toInt()
                }

                max_area = max(max_area, parent_area)
            }

            hierarchy.release()
            for (c in contours) c.release()

            // Total pixel count; a zero-sized mask divides by zero.
            val area = mask.cols() * mask.rows()
            // A 50-pixel contour on a 10x20 image gives 25.
            return (max_area.toFloat() / area) * 100
        }

        /**
         * Builds a color range from the pixels lying between the segment and its offset copy,
         * using the median plus or minus k standard deviations of each channel.
         */
        fun buildMaskSetting(
                segment: Line,
                offSet: Double,
                k: Double,
                origin: Mat,
                presetColor: Orientation
        ): MaskSetting {
            val ends = segment.endpoints
            // The offset copy of the segment bounds the sampling strip on the other side.
            val segment1 = Line(
                    segment.offsetPoint(offSet, ends[0], presetColor), segment.offsetPoint(offSet, ends[1], presetColor))
            val ends1 = segment1.endpoints
            val size = origin.size()
            val leftMost = minPoint(ends[0], ends[1])
            val rightMost = maxPoint(ends[0], ends[1])
            val leftMost1 = minPoint(ends1[0], ends1[1])
            val rightMost1 = maxPoint(ends1[0], ends1[1])
            // Clamped to column 0 and width - 1 so sampled pixels stay inside the image.
            val minBoundaryX1 = max(min(leftMost.x, leftMost1.x), 0.0).toInt()
            val maxBoundaryX1 = min(max(rightMost.x, rightMost1.x), size.width - 1).toInt()
            val line1 = LineEquation(segment)
            val line2 = LineEquation(segment1)

            val pairs = ArrayList<ParamPair<Int, Int>>()
            for (x in minBoundaryX1..maxBoundaryX1) {
                // A vertical line has no y for a given x, so an endpoint y is used instead.
                val line1Y: Double = if (line1.vertical) {
                    min(ends[0].y, ends[1].y)
                } else {
                    line1.yAt(x.toDouble())
                }
                val line2Y: Double = if (line2.vertical) {
                    max(ends1[0].y, ends1[1].y)
                } else {
                    line2.yAt(x.toDouble())
                }
                // Clamped to row 0 and height - 1; if both lines fall outside, the range is empty
                // and the column adds nothing.
                val minBoundaryY1 = maxOf(min(line1Y, line2Y), 0.0).toInt()
                val maxBoundaryY1 = minOf(max(line1Y, line2Y), size.height - 1).toInt()
                for (y in minBoundaryY1..maxBoundaryY1) {
                    pairs.add(ParamPair(x, y))
                }
            }

            val bgrValues = pairs.toTypedArray().map { it ->
                val colorValues = origin.get(it.second.toInt(), it.first.toInt())
                RgbColor(colorValues[0], colorValues[1], colorValues[2])
            }

            // Each array takes the channel field named opposite to its variable; the pairing
            // carries through to the result.
            val newBlues = arrayOfNulls<Double>(bgrValues.size)
            for(i in bgrValues.indices) {
                newBlues[i] = bgrValues[i].red
            }
            val newGreens = arrayOfNulls<Double>(bgrValues.size)
            for(i in bgrValues.indices) {
                newGreens[i] = bgrValues[i].green
            }
            val newReds = arrayOfNulls<Double>(bgrValues.size)
            for(i in bgrValues.indices) {
                newReds[i] = bgrValues[i].blue
            }

            // The cast holds because every slot was filled above; with no sampled pixels the stats
            // become NaN.
            val blueStats = SampleStats(newBlues as Array<Double>)
            val greenStats = SampleStats(newGreens as Array<Double>)
            val redStats = SampleStats(newReds as Array<Double>)

            // With median 100, stdDev 10 and k 2, the range is 80 to 120.
            val minBlueVal = (blueStats.median - k * blueStats.stdDev).roundToInt()
            val minGreenVal = (greenStats.median - k * greenStats.stdDev).roundToInt()
            val minRedVal = (redStats.median - k * redStats.stdDev).roundToInt()

            val maxBlueVal = (blueStats.median + k * blueStats.stdDev).roundToInt()
            val maxGreenVal = (greenStats.median + k * greenStats.stdDev).roundToInt()
            val maxRedVal = (redStats.median + k * redStats.stdDev).roundToInt()

            val minRGB = RgbColor(minBlueVal.toDouble(), minGreenVal.toDouble(), minRedVal.toDouble())
            val maxRGB = RgbColor(maxBlueVal.toDouble(), maxGreenVal.toDouble(), maxRedVal.toDouble())

            return MaskSetting(minRGB, maxRGB)
        }

        /**
         * Distance of a point from the origin (Line.angle takes the endpoint nearer to it).
         */
        fun distanceFormula(point: Point): Double = Line.dist(Point(0.0, 0.0), point)

        fun quadrantOf(angle: Double): BisectorResult? {
            var result: BisectorResult? = null
            // Exact axis angles (0, 90, 180, -90) fall in no quadrant and give null.
            if (0.0 < angle && angle < 90.0) {
                result = BisectorResult.First
            } else if (90.0 < angle && angle < 180.0) {
                result = BisectorResult.Second
            } else if (-180.0 < angle && angle < -90.0) {
                result = BisectorResult.Third
            } else if (-90.0 < angle && angle < 0.0) {
                result = BisectorResult.Fourth
            }
            return result
        }

        /**
         * Orders by x, then y to break ties.
         */
        fun maxPoint(point1: Point, point2: Point): Point {
            return when {
                point1.x > point2.x -> point1
                point2.x > point1.x -> point2
                point1.y > point2.y -> point1
                else -> point2
            }
        }

        fun minPoint(point1: Point, point2: Point): Point {
            return when {
                point1.x < point2.x -> point1
                point2.x < point1.x -> point2
                point1.y < point2.y -> point1
                else -> point2
            }
        }

        /**
         * Applies a mask over an image. The region of the image that is within the color range
         * defined by the mask setting will be converted to binary.
         *
         * @param input the source image
         * @param newMaskSetting the mask setting that contains the color range
         * @return the masked image
         */
        fun applyMask(input: Mat, newMaskSetting: MaskSetting): Mat {
            val mask = Mat.zeros(input.size(), input.type())
            // The mask is converted before and after the range check with codes 7 and 8.
            Imgproc.cvtColor(mask, mask, 7)

            val minRGB = newMaskSetting.minRGB
            val maxRGB = newMaskSetting.maxRGB
            // Alpha bounds 0 and 255 let the fourth channel accept every value.
            Core.inRange(
                    input,
                    ScalarColor(minRGB.red, minRGB.green, minRGB.blue, 0.0),
                    ScalarColor(maxRGB.red, maxRGB.green, maxRGB.blue, 255.0),
                    mask
            )
            Imgproc.cvtColor(mask, mask, 8)
            return mask
        }

        /**
         * Runs the edge filter on the image and extracts line segments from the edges.
         *
         * @param inputImg the source image
         * @param edgeParams settings for the edge filter
         * @param bezelParams settings for the line extraction
         * @return the detected line segments
         */
        fun applyEdgeBezel(inputImg: Mat, edgeParams: EdgeParams,
                           bezelParams: BezelParams): Mat {
            val edges = Mat()
            val analyzer = RegionMerger()
            analyzer.applyEdgeFilter(inputImg,edges, edgeParams)
            val lines = Mat()
            Imgproc.HoughLinesP(edges, lines, 1.0, Math.PI / 180, bezelParams.threshold,
                    bezelParams.minLength, bezelParams.maxGap.toDouble())
            // Edges are released here; the caller owns the returned lines.
            edges.release()
            return lines
        }

        /**
         * Verifies whether the two line segments form a valid corner pair.
         *
         * @param line1 the first segment
         * @param line2 the second segment
         * @return true if the pair's bisector passes within all constraints
         */
        fun isValidPair(
                line1: Line,
                line2: Line,
                bezelSettings: BezelSettings,
                imageDimensions: Rect
        ): Boolean {
            // Compute the point distance between the two line segments.
            val rayIntersection = line1.intersection(line2)
            // Parallel segments have no intersection, so the gap between the lines is used.
            var dist = if (rayIntersection == null) {
                line1.distanceBetweenLines(line2)
            } else {
                // Measure between the endpoints closest to the intersection
                val ends1 = line1.endpoints
                // Ties pick the second endpoint.
                val source1 = if (Line.dist(rayIntersection, ends1[0]) < Line.dist(rayIntersection, ends1[1])) {
                    ends1[0]
                } else {
                    ends1[1]
                }
                val ends2 = line2.endpoints
                val source2 = if (Line.dist(rayIntersection, ends2[0]) < Line.dist(rayIntersection, ends2[1])) {
                    ends2[0]
                } else {
                    ends2[1]
                }
                Line.dist(source1, source2)
            }
            // Segments whose near ends are farther apart than the threshold cannot form a corner.
            if (dist > bezelSettings.geometricSettings.distanceThreshold) return false

            // Neither line segment may cross the given region.
            val crossesCenterLine1 = line1.crossesRect(imageDimensions)
            val crossesCenterLine2 = line2.crossesRect(imageDimensions)
            if (crossesCenterLine1 || crossesCenterLine2) return false
            // A pair with no bisector is rejected.
            val bisectorAngle = line1.bisectorAngle(line2) ?: return false
            val line1Angle = line1.angle()
            // Take the reference angle from whichever segment lies closer to horizontal.
            val referenceLineAngle = (if (-45.0 <= line1Angle && line1Angle < 45.0 || line1Angle < -135.0 || line1Angle >= 135.0) {
                line1
            } else line2).angle()
            // Bring the reference angle within [-135, 135).
            val adjustedLine1Angle = if (referenceLineAngle < -135) referenceLineAngle + 90 else referenceLineAngle
            val referenceAngle = if (adjustedLine1Angle >= 135) {
                adjustedLine1Angle - 90
            } else adjustedLine1Angle

            val rayCenter = line1.intersection(line2) ?: return false

            // Rotating about the origin
            val rotationalOffset = -referenceAngle
            // The point rotated is the region's corner at x, y, turned about the image origin.
            val rotationalPoint = Point(imageDimensions.x.toDouble(), imageDimensions.y.toDouble())

            // Degrees to radians: 45 becomes about 0.785.
            val radians = rotationalOffset * (Math.PI / 180)
            val rotatedBisectorPoint = Point(
                    cos(radians) * rotationalPoint.x - sin(radians) * rotationalPoint.y,
                    sin(radians) * rotationalPoint.x + cos(radians) * rotationalPoint.y)
            // Relative to the intersection, so its atan2 angle sets the quadrant.
            val shiftedBisector = Point(rotatedBisectorPoint.x - rayCenter.x, rotatedBisectorPoint.y - rayCenter.y)

            // The quadrant of the rotated point, seen from the intersection, must match the bisector's.
            val bisectorQuadrant = quadrantOf(atan2(shiftedBisector.y, shiftedBisector.x) * (180 / Math.PI)) ?: return false

            // A pair is valid only when both quadrants agree.
            if (bisectorAngle.quadrant != bisectorQuadrant.quadrant) return false

            return true
        }


    val lineDetector = GeometryUtils()

    /**
     * Counts the pairs of detected line segments that are roughly perpendicular
     * and form a valid corner within the given region.
     *
     * @param maskImage the masked image
     * @param objectRegion the region where the object is supposed to be
     * @return the number of valid line segment pairs
     */
     fun computeScore(maskImage: Mat, objectRegion: Rect, bezelSettings: BezelSettings): Float {
        val edges = applyEdgeBezel(maskImage, bezelSettings.edgeParam,
             bezelSettings.bezelParams)
        val detectedLines = lineDetector.toLineSegments(edges)
         var addMe = 0.0f

         // Each unordered pair is checked once; an empty list gives an empty range here.
         for(i in 0 until detectedLines.size-1) {
             for (j in i + 1 until detectedLines.size) {
                 val line1 = detectedLines[i]
                 val line2 = detectedLines[j]
                 val angleBetween = line1.angleBetween(line2)
                 // The minLength setting is used as the angle tolerance in degrees around 90.
                 if (abs(angleBetween - 90) < bezelSettings.geometricSettings.degreeRange
                     && isValidPair(line1, line2, bezelSettings, objectRegion)
                 ) {
                     addMe++
                 }
             }
         }
        // The count is returned as a float.
        return addMe
    }

}
