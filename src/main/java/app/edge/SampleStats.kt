package app.edge

import kotlin.math.sqrt

/**
 * The statistic info of a sample.
 *
 * RGB = Red, Green, Blue
 *
 *
 * @property median this object's median
 * @property stdDev this object's standard deviation
 *
 * @constructor Create a new SampleStats object
 * @param array the array of RGB value of one channel to be analyzed
 */
class SampleStats(array: Array<Double>) {
    companion object {
        /**
         * Mean of (value - mean)^order; an empty array divides by zero and yields NaN.
         */
        fun moment(values:Array<Double>, mean:Double, order:Int): Double {
            var sumOfMoments = 0.0
            for (value in values) {
                sumOfMoments += Math.pow(value - mean, order.toDouble())
            }
            return sumOfMoments / values.size
        }
    }

    val median: Double
    val stdDev: Double


    init {
        // Order 1 about zero is the plain mean, taken before sorting; sorting does not change it.
        val mean = moment(array, 0.0, 1)
        // Sorts the caller's array in place.
        if(array.size > 1) array.sort()
        // Even size averages the two middle values: [1,2,3,4] gives 2.5.
        median = if (array.size % 2 == 0) {
            val midPoint = array.size / 2
            (array[midPoint] + array[midPoint - 1]) / 2
        } else {
            array[(array.size - 1) / 2]
        }
        stdDev = sqrt(moment(array, mean, 2))
    }
}
