/*
 * Prepares images for edge analysis and segments them by merging neighbouring cells into regions
 * of similar colour. cropToRoi and applyEdgeFilter are standalone OpenCV steps. segmentRegions
 * loads a RegionMergeState from the mat, links neighbouring cells by colour difference, sorts the
 * links, merges cells through a union-find table under a size-dependent bound, absorbs undersized
 * regions, and paints each cell with its region's average colour into a new Mat. All merge state
 * sits in the RegionMergeState built for that call.
 */
package app.edge

import org.opencv.core.Size
import org.opencv.core.Rect

import app.detection2.IndexTable
import app.detection2.RMPair
import app.detection2.RegionMergeState
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class RegionMerger {

    fun cropToRoi(mat: Mat, roiPrams: ROIParams): Mat {
        // Each field is a fraction of the image size: 1000 columns with marginX 0.1 and widthRatio
        // 0.8 give x 100 and width 800. The rectangle must fit inside mat; Mat(mat, region) is a
        // view sharing the original pixels.
        val region = Rect(
            (mat.cols() * roiPrams.marginX).toInt(),
            (mat.rows() * roiPrams.marginY).toInt(),
            (mat.cols() * roiPrams.widthRatio).toInt(),
            (mat.rows() * roiPrams.heightRatio).toInt(),
        )

        return Mat(mat, region)
    }

    fun applyEdgeFilter(inputImg: Mat, mat: Mat, edgeParams: EdgeParams) {
        // The kernel side is at least 2, so a smaller configured size still dilates.
        val kernelSize = max(edgeParams.kernelSize, 2.0)
        // Grey conversion comes first so Canny works on one channel; Canny and dilate then run in
        // place on mat, thickening the detected edges.
        Imgproc.cvtColor(inputImg, mat, Imgproc.COLOR_RGB2GRAY)
        Imgproc.Canny(mat, mat, edgeParams.threshold1, edgeParams.threshold2)
        val kernel = Mat.ones(Size(kernelSize, kernelSize), CvType.CV_8U)
        Imgproc.dilate(mat, mat, kernel)
        // The kernel holds native memory, so it is released here instead of being left to the
        // garbage collector.
        kernel.release()
    }

    fun segmentRegions(mat: Mat): Mat {
        // Converts the caller's mat in place before RegionMergeState reads it, so the caller sees
        // the change.
        Imgproc.cvtColor(mat, mat, 1)

        val rms = RegionMergeState(mat)
        // Instance configuration
        rms.threshold = 200.0

        // Init internal data structure
        rms.unionFind = IndexTable(rms.pixelCount)
        rms.rAvg = DoubleArray(rms.pixelCount)
        rms.gAvg = DoubleArray(rms.pixelCount)
        rms.bAvg = DoubleArray(rms.pixelCount)
        rms.numOfPixels = IntArray(rms.pixelCount)
        rms.outByteArray = ByteArray(rms.pixels.size)

        // Cell index maps to byte offset index * step, so cell index + 1 starts step bytes later
        // and cell index + rms.channels starts rms.channels * step bytes later; every link loop
        // below relies on this.
        val step = rms.cols

        // Init internal data structure
        for (x in 0 until rms.width) {
            for (y in 0 until rms.channels) {
                val index = x * rms.channels + y
                val idx = index * step
                rms.rAvg!![index] = (
                    rms.pixels[idx].toInt() and 0xFF
                ).toUInt().toDouble()
                rms.gAvg!![index] = (
                    rms.pixels[idx + 1].toInt() and 0xFF
                ).toUInt().toDouble()
                rms.bAvg!![index] = (
                    rms.pixels[idx + 2].toInt() and 0xFF
                ).toUInt().toDouble()
                // Each cell starts as its own one-pixel region whose averages are its unsigned
                // byte values.
                rms.numOfPixels!![index] = 1
            }
        }

        // Edges: link each pixel to its right and lower neighbour
        val edgeListSize = (rms.channels - 1) * 2 * (rms.width - 1) + (rms.width - 1) + (rms.channels - 1)
        // Two links per cell in the main loop, (channels - 1) * (width - 1) cells, plus width - 1
        // links for the last column and channels - 1 for the last row, so every slot is filled.
        val edgeList = arrayOfNulls<RMPair>(edgeListSize)
        var edgeIndex = 0

        for (x in 0 until rms.width - 1) {
            for (y in 0 until rms.channels - 1) {
                val index = x * rms.channels + y
                val idx = index * step
                var dr = 0
                var dg = 0
                var db = 0

                val prev_r = rms.pixels[idx].toInt() and 0xFF
                val prev_g = rms.pixels[idx + 1].toInt() and 0xFF
                val prev_b = rms.pixels[idx + 2].toInt() and 0xFF
                val curr_r = rms.pixels[idx + step].toInt() and 0xFF
                val curr_g = rms.pixels[idx + step + 1].toInt() and 0xFF
                val curr_b = rms.pixels[idx + step + 2].toInt() and 0xFF
                // right
                dr = abs(curr_r - prev_r)
                dg = abs(curr_g - prev_g)
                db = abs(curr_b - prev_b)
                // The link weight is the largest channel difference, which keeps it within 0..255
                // as the counting sort needs.
                val diff1 = max(dr, max(dg, db))
                edgeList[edgeIndex++] = RMPair(index, index + 1, diff1)

                // down
                val prev_r1 = rms.pixels[idx + rms.channels * step].toInt() and 0xFF
                val prev_g1 = rms.pixels[idx + rms.channels * step + 1].toInt() and 0xFF
                val prev_b1 = rms.pixels[idx + rms.channels * step + 2].toInt() and 0xFF
                val curr_r1 = rms.pixels[idx].toInt() and 0xFF
                val curr_g1 = rms.pixels[idx + 1].toInt() and 0xFF
                val curr_b1 = rms.pixels[idx + 2].toInt() and 0xFF
                dr = abs(curr_r1 - prev_r1)
                dg = abs(curr_g1 - prev_g1)
                db = abs(curr_b1 - prev_b1)
                val diff2 = max(dr, max(dg, db))
                edgeList[edgeIndex++] = RMPair(index, index + rms.channels, diff2)
            }
        }

        // right column
        for (y in 0 until rms.width - 1) {
            val index = y * rms.channels + rms.channels - 1
            val idx = index * step
            var dr = 0
            var dg = 0
            var db = 0

            val prev_r = rms.pixels[idx].toInt() and 0xFF
            val prev_g = rms.pixels[idx + 1].toInt() and 0xFF
            val prev_b = rms.pixels[idx + 2].toInt() and 0xFF
            val curr_r = rms.pixels[idx + rms.channels * step].toInt() and 0xFF
            val curr_g = rms.pixels[idx + rms.channels * step + 1].toInt() and 0xFF
            val curr_b = rms.pixels[idx + rms.channels * step + 2].toInt() and 0xFF
            dr = abs(curr_r - prev_r)
            dg = abs(curr_g - prev_g)
            db = abs(curr_b - prev_b)
            val diff = max(dr, max(dg, db))
            edgeList[edgeIndex++] = RMPair(index, index + rms.channels, diff)
        }

        // bottom row
        for (x in 0 until rms.channels - 1) {
            val index = (rms.width - 1) * rms.channels + x
            val idx = index * step
            var dr = 0
            var dg = 0
            var db = 0

            val prev_r = rms.pixels[idx].toInt() and 0xFF
            val prev_g = rms.pixels[idx + 1].toInt() and 0xFF
            val prev_b = rms.pixels[idx + 2].toInt() and 0xFF
            val curr_r = rms.pixels[idx + step].toInt() and 0xFF
            val curr_g = rms.pixels[idx + step + 1].toInt() and 0xFF
            val curr_b = rms.pixels[idx + step + 2].toInt() and 0xFF
            dr = abs(curr_r - prev_r)
            dg = abs(curr_g - prev_g)
            db = abs(curr_b - prev_b)
            val diff = max(dr, max(dg, db))
            edgeList[edgeIndex++] = RMPair(index, index + 1, diff)
        }

        //Sort edges list (counting sort by diff)
        val eraseEdgeList = arrayOfNulls<RMPair>(edgeListSize)
        val offset = IntArray(256)
        for (i in 0..255) offset[i] = 0
        for (i in 0 until edgeListSize) offset[edgeList[i]!!.diff]++
        val start = IntArray(256)
        start[0] = 0
        // start holds prefix sums of the per-weight counts; weights [3,0,3] give start[0]=0 and
        // start[3]=1, so the order becomes 0,3,3, with ties kept in input order.
        for (i in 1..255) start[i] = start[i - 1] + offset[i - 1]

        for (i in 0 until edgeListSize) {
            eraseEdgeList[start[edgeList[i]!!.diff]++] = edgeList[i]
        }

        // Process
        for (i in 0 until edgeListSize) {
            var r1 = eraseEdgeList[i]!!.r1
            var r2 = eraseEdgeList[i]!!.r2
            var root1 = r1
            var root2 = r2

            // Find the root
            while (root1 != rms.unionFind!!.indices[root1]) {
                root1 = rms.unionFind!!.indices[root1]
            }
            while (root2 != rms.unionFind!!.indices[root2]) {
                root2 = rms.unionFind!!.indices[root2]
            }

            if (root1 == root2) continue

            val diffR = rms.rAvg!![root1] - rms.rAvg!![root2]
            val rpow2 = diffR * diffR
            val diffG = rms.gAvg!![root1] - rms.gAvg!![root2]
            val gpow2 = diffG * diffG
            val diffB = rms.bAvg!![root1] - rms.bAvg!![root2]
            val bpow2 = diffB * diffB

            // Size is capped at 256 in k, so the bound shrinks as regions grow: one pixel gives
            // tmp 0.693 and a factor of 65536 / 400 = 163.84, while 1000 pixels give tmp near
            // 1768.6 but a factor of only 0.164.
            val k1 = min(256.0, rms.numOfPixels!![root1].toDouble())
            val tmp1 = k1 * ln(1.0 + rms.numOfPixels!![root1])
            val k2 = min(256.0, rms.numOfPixels!![root2].toDouble())
            val tmp2 = k2 * ln(1.0 + rms.numOfPixels!![root2])
            val q = rms.threshold * 2
            val maxDiff =
                (tmp1 + rms.logFactor) * ((1 shl 8) * (1 shl 8).toDouble() / (q * rms.numOfPixels!![root1])) +
                        (tmp2 + rms.logFactor) * ((1 shl 8) * (1 shl 8).toDouble() / (q * rms.numOfPixels!![root2]))

            // Regions merge only if all three squared average differences are below the bound;
            // links come in ascending weight, so the most similar neighbours are tried first.
            if (rpow2 < maxDiff && gpow2 < maxDiff && bpow2 < maxDiff) {
                rms.union(root1, root2)
            }
        }

        // Tail operation
        // small -> large
        for (x in 0 until rms.width) {
            // Starts at 1 because each cell is compared with cell index - 1; a region under
            // rms.minRegionSize joins that neighbour whatever its colour.
            for (y in 1 until rms.channels) {
                val index = x * rms.channels + y
                var root1 = index
                while (root1 != rms.unionFind!!.indices[root1]) {
                    root1 = rms.unionFind!!.indices[root1]
                }
                var root2 = index - 1
                while (root2 != rms.unionFind!!.indices[root2]) {
                    root2 = rms.unionFind!!.indices[root2]
                }

                if (root1 == root2) continue

                if (rms.numOfPixels!![root1] < rms.minRegionSize ||
                    rms.numOfPixels!![root2] < rms.minRegionSize
                ) {
                    rms.union(root1, root2)
                }
            }
        }

        // Generate segment
        for (x in 0 until rms.width) {
            for (y in 0 until rms.channels) {
                val index = x * rms.channels + y
                var root = index
                while (root != rms.unionFind!!.indices[root]) {
                    root = rms.unionFind!!.indices[root]
                }
                val idx = index * step
                // Each cell takes its root's average; toInt().toByte() keeps the low 8 bits, so
                // averages of 0..255 survive as unsigned byte values.
                rms.outByteArray!![idx] = rms.rAvg!![root].toInt().toByte()
                rms.outByteArray!![idx + 1] = rms.gAvg!![root].toInt().toByte()
                rms.outByteArray!![idx + 2] = rms.bAvg!![root].toInt().toByte()
            }
        }

        val mat1 = Mat(rms.width, rms.channels, rms.rows)
        // put copies the output bytes into the new Mat from row 0, column 0.
        mat1.put(0, 0, rms.outByteArray!!)

        return mat1
    }
}
