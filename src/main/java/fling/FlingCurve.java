/*
 * Precomputes a normalized fling curve as a 101-entry table and reads it back by interpolation.
 * The static block solves a cubic polynomial by bisection at 100 evenly spaced inputs and stores
 * the matching position for each in POSITIONS. getFlingResult then interpolates that table
 * linearly at a time in [0, 1] and returns the distance and the local slope as a FlingResult.
 */
package fling;


public abstract class FlingCurve {

    /**
     * The curve's position at time i/100 for i = 0 to 100; the last entry is pinned to 1.
     */
    public static final float[] POSITIONS = new float[101];

    // Samples the curve at 101 points, solving each point by bisection.
    static {
        float[] times = new float[101];
        // xMin is not reset for each sample: alpha grows with i, and the polynomial rises
        // monotonically on [0, 1], because its coefficients 0, 0.175, 0.35 and 1 increase, so the
        // previous root stays a valid lower bound.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float coefX;
            float cubeX;
            while (true) {
                x = ((xMax - xMin) / 2.0f) + xMin;
                oneMinusX = 1.0f - x;
                coefX = x * 3.0f * oneMinusX;
                cubeX = x * x * x;
                // Cubic of the form 3x(1-x)²·0.175 + 3x²(1-x)·0.35 + x³, which is 0 at x = 0 and 1
                // at x = 1.
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coefX + cubeX;
                // Stops once within 1e-05 of alpha; for alpha = 0 the upper bound keeps halving
                // until x is small enough that tx falls below the tolerance.
                if (Math.abs(tx - alpha) < 1e-05) {
                    break;
                } else if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            // Evaluates the second cubic, 3x(1-x)²·0.5 + 3x²(1-x) + x³, at the solved x to get the
            // position.
            POSITIONS[i] = (oneMinusX * 0.5f + x) * coefX + cubeX;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float coefY;
            float cubeY;
            while (true) {
                y = ((yMax - yMin) / 2.0f) + yMin;
                oneMinusY = 1.0f - y;
                coefY = y * 3.0f * oneMinusY;
                cubeY = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * coefY + cubeY;
                if (Math.abs(dy - alpha) < 1e-05) {
                    break;
                } else if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            times[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coefY + cubeY;
        }
        // The loop stops at i = 99, so both endpoints are set here to exactly 1.
        times[100] = 1.0f;
        POSITIONS[100] = 1.0f;
    }

    public static FlingResult getFlingResult(float time) {
        float distance;
        // Truncation picks the sample at or below the given time; for example, time 0.257 gives
        // index 25.
        int index = (int) (100 * time);
        float velocity = 0.0f;
        // Times of 1.0 or more return distance 1 with zero velocity; times at or below -0.01 make
        // the index negative, and the table read throws ArrayIndexOutOfBoundsException.
        if (index < 100) {
            float indexValue = (float) index;
            float tInf = indexValue / 100;
            int nextIndex = index + 1;
            float[] positions = FlingCurve.POSITIONS;
            float dInf = positions[index];
            // Slope between neighbouring samples over their 0.01 time gap; at index 25 it is
            // (POSITIONS[26] - POSITIONS[25]) / 0.01.
            velocity = (positions[nextIndex] - dInf) / ((((float) nextIndex) / 100) - tInf);
            // For time 0.257 this gives POSITIONS[25] + 0.007 × velocity.
            distance = (time - tInf) * velocity + dInf;
        } else {
            distance = 1.0f;
        }
        return new FlingResult(distance, velocity);
    }
}
