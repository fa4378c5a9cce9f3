/*
 * Stores the text around the initial selection in an EditorInfo so that an input method can read
 * it. On API 30 and above the platform call is used. Below that, the text is trimmed to at most
 * 2048 characters and written into the EditorInfo extras under compat keys, together with the
 * selection offsets. Out-of-range selections and password input types store null text with offsets
 * 0 and 0.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

import api.compat.ApiCompat;

public final class InputContentCompat {
    @Deprecated
    public InputContentCompat() {
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            ApiCompat.setInitialSurroundingText(editorInfo, charSequence);
            return;
        }
        Objects.requireNonNull(charSequence);
        if (Build.VERSION.SDK_INT >= 30) {
            ApiCompat.setInitialSurroundingText(editorInfo, charSequence);
            return;
        }
        int start = editorInfo.initialSelStart;
        int end = editorInfo.initialSelEnd;
        // The two selection ends are ordered so that selStart is never greater than end, whichever
        // way the selection was made.
        int selStart = start > end ? end : start;
        if (start > end) {
            end = start;
        }
        int length = charSequence.length();
        if (selStart < 0 || end > length) {
            setSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        int inputType = editorInfo.inputType;
        // The class and variation bits (mask 4095) are compared with text password (129), web
        // password (225) and numeric password (18).
        if (((inputType & 4095) == 129) || (inputType & 4095) == 225 || (inputType & 4095) == 18) {
            setSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        if (length <= 2048) {
            setSurroundingText(editorInfo, charSequence, selStart, end);
            return;
        }
        // Keep at most 2048 chars around the selection without splitting surrogate pairs.
        int selLength = end - selStart;
        // A selection longer than 1024 characters is cut out, leaving only the text around it. For
        // example, with length 5000 and a selection from 3000 to 3010, 10 characters are kept and
        // the budget is 2038. textAfter = min(1990, 2038-1630) = 408 and textBefore = min(3000,
        // 1630) = 1630. The kept text runs from 1370 to 3418, and the new selection is 1630 to
        // 1640.
        int keptSelLength = selLength > 1024 ? 0 : selLength;
        int textAfter = Math.min(charSequence.length() - end, (2048 - keptSelLength) - Math.min(selStart, (int) (0.8d * (2048 - keptSelLength))));
        int textBefore = Math.min(selStart, (2048 - keptSelLength) - textAfter);
        int subStart = selStart - textBefore;
        // A leading low surrogate or a trailing high surrogate is dropped, so the kept text never
        // starts or ends on half of a pair.
        if (Character.isLowSurrogate(charSequence.charAt(subStart))) {
            subStart++;
            textBefore--;
        }
        if (Character.isHighSurrogate(charSequence.charAt((end + textAfter) - 1))) {
            textAfter--;
        }
        int newSelEnd = textBefore + keptSelLength;
        // When the selection was cut, the text before and after it are joined, and the selection
        // collapses to a caret at textBefore.
        setSurroundingText(editorInfo, keptSelLength != selLength ? TextUtils.concat(charSequence.subSequence(subStart, subStart + textBefore), charSequence.subSequence(end, end + textAfter)) : charSequence.subSequence(subStart, (newSelEnd + textAfter) + subStart), textBefore, newSelEnd);
    }

    /**
     * Creates extras if they are absent, then overwrites the three keys. The text is copied into a
     * SpannableStringBuilder; i goes under the head key and i2 under the end key.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }
}
