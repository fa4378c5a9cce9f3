/*
 * Orders blink results by getProcessTime, smallest first, so a sort puts the lowest process time
 * at the head.
 */
package app.edge;

import java.util.Comparator;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class DetectionScoreComparator implements Comparator<DetectionClass.BlinkResult> {

    @Override
    public final int compare(DetectionClass.BlinkResult blinkResult, DetectionClass.BlinkResult otherResult) {
        // Long.compare avoids the overflow that subtracting two large times could cause.
        return Long.compare(blinkResult.getProcessTime(), otherResult.getProcessTime());
    }
}
