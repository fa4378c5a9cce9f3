/*
 * Starts a mutable set of line-breaking settings for a paint; break strategy and hyphenation
 * frequency both begin at 1 and can be changed through their public fields.
 */
package bidi;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public final class TextParamsBuilder {
    public int breakStrategy;
    public int hyphenationFrequency;
    public final TextPaint paint;

    public TextParamsBuilder(TextPaint textPaint) {
        this.paint = textPaint;
        this.breakStrategy = 1;
        this.hyphenationFrequency = 1;
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
