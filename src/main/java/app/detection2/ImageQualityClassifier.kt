/*
 * Scores a camera frame on four features and returns true when a logistic model puts it below 0.5.
 * The frame is normalized first, and then four run blocks each resize it to their own scale. The
 * first block segments, sharpens and edge-filters a 120x160 copy, whitens its border and inverts
 * it, then takes a fill ratio. The second compares edge-pixel percentages inside the ROI at
 * 240x320 and at 1440x1920. The third scores near-perpendicular Hough line pairs near the caller's
 * rect through masks, and the fourth counts near-parallel pairs lying outside that rect. The four
 * values feed planeModelParams.linearScore, and the sigmoid of its result decides the answer.
 */
package app.detection2

import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.core.Rect

import app.edge.BezelParams
import app.edge.BezelSettings
import app.edge.EdgeParams
import app.edge.GeometricSettings
import app.edge.GeometryUtils
import app.edge.Line
import app.edge.MaskAnalyzer
import app.edge.Orientation
import app.edge.ROIParams
import app.edge.RegionMerger
import jp.co.elbelio.ekyc.camera.DetectionTarget
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.exp

/**
 * カメラ画像から4つの特徴量(領域の充填率、エッジ比率、ベゼルの直交線、ベゼルの平行線)を求め、
 * ロジスティック関数の値が0.5未満かどうかを判定するクラス。
 */
class ImageQualityClassifier {

    /**
     * Supplies segmentation, edge filtering and ROI cropping for the fill-ratio and edge-ratio
     * blocks.
     */
    val imageFilter = RegionMerger()
    /**
     * Supplies the fill ratio, Hough segments, pair checks, masks and mask scores used by the
     * bezel blocks.
     */
    val lineDetector = MaskAnalyzer()
    /**
     * Maps the caller's rect into the 240x320 working image and grows it around its centre.
     */
    val cornerHelper = GeometryUtils()


    /**
     * Per-channel means, paired index by index with channelStds and passed to
     * DetectionTarget.normalizeChannels, with one entry per channel.
     */
    private val channelMeans = arrayOf(
        153.24790665991512,
        144.69309329185955,
        131.7101055531443
    )
    private val channelStds = arrayOf(
        61.24081762276619,
        63.25331019451777,
        63.22677820143796
    )

    /**
     * Returns true only when sigmoid(z) < 0.5, which holds exactly when z < 0. Normalization runs
     * before any resize, so all four features read inputImg as it stands after that call.
     */
    fun isValidFrame(inputImg: Mat, rect: Rect?, planeModelParams: PlaneModelParams, roiParams: ROIParams): Boolean {
        // 画像の正規化
        DetectionTarget.normalizeChannels(inputImg, channelMeans, channelStds)

        /**
         * 領域分割・シャープ化・エッジ処理を行い、外枠を白にした画像を作る。
         */
        val representativeFeature = run {
            // segmentedImage is a var because segmentRegions returns a new Mat. The catch releases
            // whichever Mat it holds when a step throws, and then rethrows.
            var segmentedImage = Mat()
            try {
                // OpenCV Size takes width first, so this working image has 120 columns and 160
                // rows.
                val scaledSize: Size = Size(120.0, 160.0)
                val edgeParams: EdgeParams = EdgeParams(
                    0.0,
                    255.0,
                    2.0
                )

                Imgproc.resize(inputImg, segmentedImage, scaledSize)

                // 領域分割
                segmentedImage = imageFilter.segmentRegions(segmentedImage)

                //シャープ化
                val kernel = Mat(3,3, CvType.CV_32F)
                // The centre weight is 9 and the eight neighbours are -1, so the weights sum to 1.
                // Flat areas keep their value while differences are amplified: a pixel of 100
                // surrounded by 90s becomes 9*100 - 8*90 = 180.
                val kernelArray = floatArrayOf(
                    -1f, -1f, -1f,
                    -1f, 9f, -1f,
                    -1f, -1f, -1f
                )
                kernel.put(0, 0, kernelArray)
                // A ddepth of -1 keeps the source depth, and the filter writes back into the same
                // Mat.
                Imgproc.filter2D(segmentedImage, segmentedImage, -1, kernel)
                // The kernel is needed only by filter2D, so it is freed straight after.
                kernel.release()

                // The edge filter runs on the sharpened result in place.
                imageFilter.applyEdgeFilter(segmentedImage, segmentedImage, edgeParams)

                // 画像の外枠を白に塗りつぶす
                val width = segmentedImage.cols()
                val height = segmentedImage.rows()

                // The border is painted on a copy, so segmentedImage keeps the filtered pixels.
                val segmentationResult = segmentedImage.clone()

                // Clean White
                val white = doubleArrayOf(255.0)
                // Sets row 0 and row height-1 to 255 for every column.
                for (x in 0 until width) {
                    segmentationResult.put(0, x, *white)
                    segmentationResult.put(height - 1, x, *white)
                }

                // Sets column 0 and column width-1 to 255 for every row, including the four
                // corners again.
                for (y in 0 until height) {
                    segmentationResult.put(y, 0, *white)
                    segmentationResult.put(y, width - 1, *white)
                }


                // Inversion turns the 255 border into 0 in 8-bit data, so the frame border and the
                // surrounding pixels swap values before the fill ratio is computed.
                Core.bitwise_not(segmentationResult, segmentationResult)
                // This becomes the block's value; ownership passes to the finally at the next
                // step.
                segmentationResult
            } catch (e: Throwable) {
                segmentedImage.release()
                throw e
            }
        }
        // The finally frees the feature image whether computeFillRatio returns or throws.
        val representative = try {
            lineDetector.computeFillRatio(representativeFeature)
        } finally {
            representativeFeature.release()
        }


        /**
         * 2つの解像度でのエッジ画素の割合の比率を求める。
         */
        val edgeDenominatorMat = Mat()
        // Both edge Mats are declared outside the run block and are released inside it once their
        // ROI crops are counted.
        val edgeNumeratorMat = Mat()
        val edgeRatio = run {
            // Scaling
            val denominatorScale = Size(240.0, 320.0)
            // The numerator scale is six times the denominator scale on each side. Each scale gets
            // its own edge parameters, and both crops use the same roiParams.
            val numeratorScale = Size(1440.0, 1920.0)


            // 分母用パラメータ
            val edgeParams_denominator = EdgeParams(
                230.0,
                255.0,
                1.0
            )
            // 分子用パラメータ
            val edgeParams_numerator = EdgeParams(
                235.0,
                50.0,
                5.0
            )

            // 百分率にするための係数
            val regionEnlargementRate: Float = 100F



            // 分母用にリサイズする
            Imgproc.resize(inputImg, edgeDenominatorMat, denominatorScale)

            // 分母のエッジ検出を行う。
            imageFilter.applyEdgeFilter(
                edgeDenominatorMat,
                edgeDenominatorMat,
                edgeParams_denominator
            )

            // ROIで切り取る。
            val denominatorRoi = imageFilter.cropToRoi(edgeDenominatorMat, roiParams)


            // 分子用にリサイズする
            Imgproc.resize(inputImg, edgeNumeratorMat, numeratorScale)

            // 分子のエッジ検出を行う。
            imageFilter.applyEdgeFilter(
                edgeNumeratorMat,
                edgeNumeratorMat,
                edgeParams_numerator
            )

            // ROIで切り取る。
            val numeratorRoi = imageFilter.cropToRoi(edgeNumeratorMat, roiParams)

            val denominatorPixelSize = denominatorRoi.size()
            val numeratorPixelSize = numeratorRoi.size()

            // Each point is the percentage of nonzero pixels in its crop. For example, 1000
            // nonzero pixels in a 100x200 crop give 1000 / 20000 * 100 = 5.
            val denominatorPoint = (Core.countNonZero(denominatorRoi).toFloat() / (denominatorPixelSize.height * denominatorPixelSize.width).toFloat()) * regionEnlargementRate
            val numeratorPoint = (Core.countNonZero(numeratorRoi).toFloat() / (numeratorPixelSize.height * numeratorPixelSize.width).toFloat()) * regionEnlargementRate

            denominatorRoi.release()
            edgeDenominatorMat.release()
            numeratorRoi.release()
            edgeNumeratorMat.release()

            // An empty denominator returns 0 instead of dividing by zero.
            if (denominatorPoint != 0F) {
                // For example, a numerator of 3 and a denominator of 5 give 3 / 5 * 100 = 60.
                val ratioPoint = (numeratorPoint / denominatorPoint) * regionEnlargementRate

                // Any ratio of 150 or more is replaced by 70, so 149 stays 149 while 160 becomes
                // 70.
                if (ratioPoint >= 150F) return@run 70F * 1.0

                // Multiplying by 1.0 widens the Float to Double, so every branch yields a Double.
                return@run ratioPoint * 1.0
            } else {
                return@run 0F * 1.0
            }
        }


        /**
         * ベゼルの検出を行う。
         */
        val crossBezel = run {
            // ベゼル角判定に使用する画像の拡大率
            val scale = Size(240.0, 320.0)

            // エッジ検出のパラメータ
            val edgeParams = EdgeParams(
                180.0,
                255.0,
                2.0
            )

            // 線分検出のパラメータ
            val houghParams = BezelParams(
                20,
                50.0,
                2.0
            )

            /**
             * 角度のパラメーター
             */
            val halfUnitRate = Math.cbrt((4.0 * PI) / 3.0) / 2.0

            // 4π/3 is about 4.189, its cube root is about 1.612, and half of that is about 0.806.
            // Times 1.96, the last GeometricSettings argument comes to about 1.58.
            val accuracy = 1.96

            val angularParams = GeometricSettings(
                130.0,
                5.0,
                3.0,
                halfUnitRate * accuracy
            )


            // 上記をセットにする。
            val bezelParams = BezelSettings(
                edgeParams,
                houghParams,
                angularParams
            )


            // This factor maps inputImg's width onto 240 columns. A 1080-column frame, for
            // example, gives 240 / 1080 ≈ 0.222 for scaleRect.
            val upscale = scale.width.toFloat() / inputImg.cols()

            // 縮小後の矩形を求める
            val groupRect = cornerHelper.scaleRect(
                rect,
                upscale
            )


            // 矩形を中心から拡大する(1.1倍, 1.5倍)。
            val displaySizeRect = cornerHelper.scaleRectAroundCenter(
                groupRect,
                1.1,
                1.5
            )

            // One resized image serves both segment detection and mask building for every pair. It
            // is released only after the pair loop.
            val resizedImage = Mat()
            Imgproc.resize(inputImg, resizedImage, scale)
            val segments = lineDetector.applyEdgeBezel(
                resizedImage,
                bezelParams.edgeParam,
                bezelParams.bezelParams
            )

            // Lineオブジェクトにする
            val allBezelLines = lineDetector.lineDetector.toLineSegments(segments)

            // Sums both mask scores of each accepted pair. The total is capped at 30 when the
            // block returns.
            var totalScore = 0F

            // すべての組み合わせを調べる
            for (i in 0 until allBezelLines.size - 1) {
                // Each unordered pair i < j is visited once, so 10 lines give 45 pairs. With fewer
                // than two lines, the score stays 0.
                val line1 = allBezelLines[i]
                for (j in i + 1 until allBezelLines.size) {
                    val line2 = allBezelLines[j]
                    // This is the pair's distance from a right angle. A pair at 85° gives 5, and
                    // the pair is kept only while that is below degreeRange.
                    val angle = abs(
                        line1.angleBetween(line2) - 90
                    )
                    // 直交しない線の組み合わせは除外する。
                    if (angle >= bezelParams.geometricSettings.degreeRange) continue


                    // 有効な組み合わせでなければ除外する
                    if (!lineDetector.isValidPair(
                            line1,
                            line2,
                            bezelParams,
                            displaySizeRect
                        )
                    ) continue


                    // 角度の2等分線を調べる
                    val (vectorMaskArea, orthogonalMaskArea) = line1.bisectorAngle(line2)?.let {
                        // X軸に沿って検出する線を決める。
                        val xAxisLight = if (
                            line1.angle() in -45.0..<45.0
                            || line1.angle() < -135.0
                            || line1.angle() >= 135.0
                        ) line1 else line2
                        // line1 counts as the horizontal line when its angle lies in [-45, 45), is
                        // below -135 or is at least 135. Otherwise line2 is taken as horizontal
                        // without being checked, and yAxisLine is whichever line is left.
                        val yAxisLine = if (xAxisLight == line1) line2 else line1

                        // pixelAreaRange gives the size of both mask offsets, and the bisector's
                        // quadrant picks their signs.
                        val leniency = bezelParams.geometricSettings.pixelAreaRange
                        // Quadrants 1 and 2 give the horizontal line's offset a negative sign, and
                        // any other quadrant gives it a positive sign.
                        val vector = when (it.quadrant) {
                            1, 2 -> -leniency
                            else -> leniency
                        }

                        // Quadrants 2 and 3 make the vertical line's offset positive and the
                        // others make it negative. So quadrant 1 gives (-,-), 2 gives (-,+), 3
                        // gives (+,+) and any other gives (+,-).
                        val orthogonal = when (it.quadrant) {
                            2, 3 -> leniency
                            else -> -leniency
                        }

                        // The horizontal line's mask is built along Orientation.Y, and the
                        // vertical line's along Orientation.X.
                        val v1Settings =
                            lineDetector.buildMaskSetting(
                                xAxisLight,
                                vector,
                                bezelParams.geometricSettings.colorRange,
                                resizedImage,
                                Orientation.Y
                            )
                        val v2Settings =
                            lineDetector.buildMaskSetting(
                                yAxisLine,
                                orthogonal,
                                bezelParams.geometricSettings.colorRange,
                                resizedImage,
                                Orientation.X
                            )
                        // When bisectorAngle returns null, the elvis yields a null pair, and the
                        // check that follows skips that pair.
                        return@let v1Settings to v2Settings
                    } ?: (null to null)

                    if (vectorMaskArea == null || orthogonalMaskArea == null) continue

                    // Both masked images are scored against the enlarged rect and released at the
                    // end of the iteration.
                    val allFilltered = lineDetector.applyMask(
                        resizedImage,
                        vectorMaskArea
                    )
                    val extractedArea = lineDetector.applyMask(
                        resizedImage,
                        orthogonalMaskArea
                    )

                    // 判断を行う
                    val allFilledResult = lineDetector.computeScore(
                        allFilltered,
                        displaySizeRect,
                        bezelParams
                    )

                    val extractedAreaResult = lineDetector.computeScore(
                        extractedArea,
                        displaySizeRect,
                        bezelParams
                    )



                    // Both scores of the pair count equally toward the total.
                    totalScore += (allFilledResult + extractedAreaResult)
                    allFilltered.release()
                    extractedArea.release()
                }
            }
            resizedImage.release()
            // The total is capped at 30 and widened to Double.
            return@run if (totalScore > 30.0F) 30.0 else totalScore * 1.0
        }


        /**
         * ベゼルの並行線検出を行う。
         */
        val parallelBezel = run {
            // ベゼル角判定に使用する画像の拡大率
            val scale = Size(240.0, 320.0)

            // エッジ検出のパラメータ
            val edgeParams = EdgeParams(
                200.0,
                255.0,
                2.0
            )

            // 線分検出のパラメータ
            val houghParams = BezelParams(
                60,
                140.0,
                4.0
            )

            // 拡大率を合わせる。
            val upscale = scale.width.toFloat() / inputImg.cols()
            // 縮小後の矩形を求める
            val groupRect = cornerHelper.scaleRect(
                rect,
                upscale
            )
            // Passes 1.0 for both factors, where the perpendicular block passes 1.1 and 1.5.
            val eliminationRect = cornerHelper.scaleRectAroundCenter(
                groupRect,
                1.0,
                1.0
            )


            // This block makes its own 240x320 resize and releases it after the pair loop.
            val resizedImage = Mat()
            Imgproc.resize(inputImg, resizedImage, scale)

            val segments = lineDetector.applyEdgeBezel(
                resizedImage,
                edgeParams,
                houghParams
            )

            // Lineオブジェクトにする
            val allBezelLines: MutableList<Line> = mutableListOf()
            // Each segment row holds x1, y1, x2 and y2 in column 0, and these are read directly
            // into Line objects.
            for (i in 0 until segments.rows()) {
                val line = segments.get(i, 0)
                val x1 = line[0]
                val y1 = line[1]
                val x2 = line[2]
                val y2 = line[3]

                allBezelLines.add(
                    Line(
                        Point(x1, y1),
                        Point(x2, y2)
                    )
                )
            }


            // Counts qualifying parallel pairs. The count is capped at 20 when the block returns.
            var edgeBezels = 0F

            // Angles of 10 or less, or of 170 or more, count as parallel. So 175 passes and 30 is
            // skipped.
            var similarityAllowance = 10.0
            // Compared with distanceBetweenLines: pairs 50 or closer are skipped.
            val filterCriteria_deg: Double = 50.0


            // すべての組み合わせを調べる
            for (i in 0 until allBezelLines.size - 1) {
                val line1 = allBezelLines[i]
                for (j in i + 1 until allBezelLines.size) {
                    val line2 = allBezelLines[j]
                    val angle = line1.angleBetween(line2)

                    // 0度と180度付近を平行とみなす
                    if (
                        angle > similarityAllowance
                        && angle < (180 - similarityAllowance)
                    ) continue


                    // 一定の距離があることを条件に加える
                    if (line1.distanceBetweenLines(line2) <= filterCriteria_deg) continue


                    // 各線が矩形と交差する場合は除外
                    if (
                        line1.crossesRect(
                            eliminationRect
                        ) || line2.crossesRect(
                            eliminationRect
                        )
                    ) {
                        // The pair is dropped if either line crosses the rect.
                        continue
                    }


                    // The side test runs from each line's view, and a pair counts only when both
                    // tests are true.
                    val line1Sign = line1.sameSideAsRect(
                        line2,
                        eliminationRect
                    )
                    val line2Sign = line2.sameSideAsRect(
                        line1,
                        eliminationRect
                    )

                    // 2つの線がともに、Rectの同じ側にあることが確認できたら、
                    if (line1Sign && line2Sign) edgeBezels++
                }
            }

            resizedImage.release()
            // The count is capped at 20. The block's value stays a Float and is widened at
            // aggregation.
            if (edgeBezels > 20F) 20F else edgeBezels
        }


        // 各特徴量を集約。
        val planeResults = PlaneResults(
            representative.toDouble(),
            edgeRatio.toDouble(),
            crossBezel.toDouble(),
            parallelBezel.toDouble()
        )

        // Combines the four features, in this order, into a single score z.
        val z = planeModelParams.linearScore(
            planeResults.representative,
            planeResults.edge,
            planeResults.crossBezel,
            planeResults.parallelBezel
        )

        // z = 0 gives 0.5 and returns false, while z = -1 gives about 0.269 and returns true. For
        // very negative z, exp overflows to Infinity, the quotient becomes 0.0, and the result
        // stays true.
        return (1 / (1 + exp(-z))) < 0.5
    }
}
