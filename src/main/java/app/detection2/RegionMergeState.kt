/*
 * Holds the state for merging image regions. This is the pixel bytes copied from a Mat at
 * construction, plus a union-find table and per-region pixel counts and mean colours. Callers must
 * assign these lateinit fields before union runs.
 */
package app.detection2

import org.opencv.core.Mat
import kotlin.math.ln

class RegionMergeState(
    inputMat: Mat
) {
    val cols: Int = inputMat.channels()
    val rows: Int = inputMat.type()
    val pixels = ByteArray(inputMat.total().toInt() * cols)

    val channels = inputMat.cols()
    val width: Int = inputMat.rows()

    val pixelCount: Int = channels * width
    /**
     * For a Mat with 160 rows and 120 columns, pixelCount is 19200, so this is 2 * ln(115200) ≈
     * 23.31 and minRegionSize is 576.
     */
    val logFactor: Double = 2 * ln(6 * pixelCount.toDouble())
    lateinit var unionFind: IndexTable

    lateinit var outByteArray: ByteArray

    lateinit var numOfPixels: IntArray
    lateinit var rAvg: DoubleArray
    lateinit var gAvg: DoubleArray
    lateinit var bAvg: DoubleArray

    var threshold: Double = 30.0
    val minRegionSize = (pixelCount * 0.03).toInt()

    init {
        inputMat.get(0, 0, pixels)
    }

    /**
     * Ranks are kept in values and parents in indices. The higher rank becomes the parent, and on
     * a tie j becomes the parent and its rank grows by one. The merged count and the weighted mean
     * colours are then stored at the new parent.
     */
    fun union(i: Int, j: Int) {
        // ランクの大きい方を親にして併合する

        val pI: Int = when {
            i == j -> return
            else -> {
                val labelI = unionFind.values[i]
                val labelJ = unionFind.values[j]

                when {
                    labelI > labelJ -> {
                        unionFind.indices[j] = i
                        i
                    }

                    else -> {
                        unionFind.indices[i] = j
                        if (labelI == labelJ) {
                            unionFind.values[j]++
                        }
                        j
                    }
                }
            }
        }


        val memberI = numOfPixels[i]
        val memberJ = numOfPixels[j]

        val group = memberI + memberJ

        // For example, 2 pixels averaging 10 and 6 averaging 20 give (20 + 120) / 8 = 17.5.
        val avgR = (memberI * rAvg[i] + memberJ * rAvg[j]) / group
        val avgG = (memberI * gAvg[i] + memberJ * gAvg[j]) / group
        val avgB = (memberI * bAvg[i] + memberJ * bAvg[j]) / group

        // 併合先に画素数と平均色を記録
        numOfPixels[pI] = group
        rAvg[pI] = avgR
        gAvg[pI] = avgG
        bAvg[pI] = avgB
    }
}
