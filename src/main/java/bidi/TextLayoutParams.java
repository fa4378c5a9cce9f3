/*
 * Value object describing how text is measured and broken into lines: a paint, a direction
 * heuristic, a break strategy and a hyphenation frequency. It can be built from those parts or
 * copied from a platform PrecomputedText.Params. equals compares the paint by its measurable
 * attributes rather than by identity, so parameters built from distinct paints with the same
 * settings are equal.
 */
package bidi;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            android.text.PrecomputedText.Params.Builder builder =
                new android.text.PrecomputedText.Params.Builder(paint);
            builder.setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency)
                .setTextDirection(textDirectionHeuristic).build();
        }
        this.paint = paint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }


    /**
     * Copies the four settings from platform parameters, a class that exists only from API 29.
     */
    public TextLayoutParams(android.text.PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * The integer settings are compared first as the cheap check. Then each paint attribute is
     * compared in turn, and any difference returns false. The direction heuristic comes last and
     * is compared by reference.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textParams = (TextLayoutParams)object;
        if (this.breakStrategy == textParams.breakStrategy && this.hyphenationFrequency == textParams.hyphenationFrequency) {
            if (this.paint.getTextSize() != ((Paint)textParams.paint).getTextSize()) {
                return false;
            }
            if (this.paint.getTextScaleX() != ((Paint)textParams.paint).getTextScaleX()) {
                return false;
            }
            if (this.paint.getTextSkewX() != ((Paint)textParams.paint).getTextSkewX()) {
                return false;
            }
            if (this.paint.getLetterSpacing() != ((Paint)textParams.paint).getLetterSpacing()) {
                return false;
            }
            if (!TextUtils.equals((CharSequence)this.paint.getFontFeatureSettings(), (CharSequence)((Paint)textParams.paint).getFontFeatureSettings())) {
                return false;
            }
            if (this.paint.getFlags() != ((Paint)textParams.paint).getFlags()) {
                return false;
            }
            // Compares whole locale lists, so both order and each entry count.
            if (!this.paint.getTextLocales().equals(((Paint)textParams.paint).getTextLocales())) {
                return false;
            }
            // Typefaces match when both are null or when equals holds.
            if (this.paint.getTypeface() == null ? ((Paint)textParams.paint).getTypeface() != null : !this.paint.getTypeface().equals(((Paint)textParams.paint).getTypeface())) {
                return false;
            }
            return this.textDirection == textParams.textDirection;
        }
        return false;
    }

    /**
     * Hashes eleven values: eight paint attributes including elegant text height, then the
     * direction heuristic, break strategy and hyphenation frequency. Primitives are boxed, so each
     * contributes by value.
     */
    public final int hashCode() {
        Object[] objectArray = new Object[11];
        objectArray[0] = this.paint.getTextSize();
        objectArray[1] = this.paint.getTextScaleX();
        objectArray[2] = this.paint.getTextSkewX();
        objectArray[3] = this.paint.getLetterSpacing();
        objectArray[4] = this.paint.getFlags();
        objectArray[5] = this.paint.getTextLocales();
        objectArray[6] = this.paint.getTypeface();
        objectArray[7] = this.paint.isElegantTextHeight();
        objectArray[8] = this.textDirection;
        objectArray[9] = this.breakStrategy;
        objectArray[10] = this.hyphenationFrequency;
        return Objects.hash(objectArray);
    }

    /**
     * Produces a brace-wrapped, comma-separated list such as {textSize=14.0, textScaleX=1.0, ...},
     * which also shows font variation settings that equals does not compare.
     */
    public final String toString() {
        StringBuilder bfTextDir = new StringBuilder();
        bfTextDir.append("textSize=" + this.paint.getTextSize());
        bfTextDir.append(", textScaleX=" + this.paint.getTextScaleX());
        bfTextDir.append(", textSkewX=" + this.paint.getTextSkewX());
        bfTextDir.append(", letterSpacing=" + this.paint.getLetterSpacing());
        bfTextDir.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        bfTextDir.append(", textLocale=" + this.paint.getTextLocales());
        bfTextDir.append(", typeface=" + this.paint.getTypeface());
        bfTextDir.append(", variationSettings=" + this.paint.getFontVariationSettings());
        bfTextDir.append(", textDir=" + this.textDirection);
        bfTextDir.append(", breakStrategy=" + this.breakStrategy);
        bfTextDir.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        return "{" + ((StringBuilder)bfTextDir).toString() + "}";
    }
}
