/*
 * Text helpers for the androidx emoji2 classes. handleBackspace deletes a whole D_2 span when the
 * cursor touches it. checkGlyph asks a glyph checker whether a piece of text already renders, and
 * caches the answer in the metadata's flag bits. processText walks the text one code point at a
 * time through a tree of z_2 nodes whose children are keyed by code point, and reports each match
 * to a u_2 callback.
 */
package emoji;

import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.KeyEvent;

import androidx.biometric.y_2;
import androidx.emoji2.text.C_2;
import androidx.emoji2.text.D_2;
import androidx.emoji2.text.g_2;
import androidx.emoji2.text.u_2;
import androidx.emoji2.text.v_2;
import androidx.emoji2.text.z_2;
import app.passcode.ContentHolder;
import buffers.FlatBuffer;
import fonts.FontConstants;
import repo.TextState;

public final class EmojiSpanProcessor implements CardBrandAction {
    public static EmojiSpanProcessor instance;
    /**
     * These three fields are untyped because each user casts them differently. processText reads
     * choreographer as a TextState, and checkGlyph reads frameCallback as a g_2. ListRemover reads
     * config as an EventItem, choreographer as a String and frameCallback as a DeferredAction, so
     * the constructor used decides which methods can run.
     */
    public Object choreographer;
    public Object config;
    public Object frameCallback;

    public EmojiSpanProcessor() {
    }

    public EmojiSpanProcessor(ContentHolder contentHolder) {
        this.config = contentHolder;
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new androidx.databinding.i_2(this, 1);
    }

    public EmojiSpanProcessor(y_2 biometric) {
        this.frameCallback = biometric;
    }

    /**
     * Returns true only when it removed a span. Any modifier key, a missing selection or a
     * non-empty selection makes it return false without touching the text.
     */
    public static boolean handleBackspace(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        boolean deleted = false;
        D_2[] spans = editable.getSpans(selectionStart, selectionEnd, D_2.class);
        if (spans != null && spans.length > 0) {
            int length = spans.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                D_2 span = spans[i];
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // A span is deleted whole when the cursor sits at its start during a forward
                // delete, at its end during a backward delete, or strictly inside it in either
                // mode. For example, with span 4..6 and forwardDelete false, cursor 6 deletes
                // 4..6, while cursor 4 skips the span.
                if ((!forwardDelete || spanStart != selectionStart) && ((forwardDelete || spanEnd != selectionStart) && (selectionStart <= spanStart || selectionStart >= spanEnd))) {
                    i++;
                } else {
                    editable.delete(spanStart, spanEnd);
                    deleted = true;
                    // Only the first matching span is removed.
                    break;
                }
            }
            if (deleted) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws on API level 29 and above, so callers must reach it only on older releases.
     */
    public static void ensureLegacyApi() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    /**
     * The low two bits of metadata.c cache the answer: 0 means not checked yet, 2 means the text
     * has a glyph, and 1 means it does not. Bit value 4 is carried over unchanged, and once the
     * low bits are nonzero, later calls reuse the cached answer.
     */
    public final boolean checkGlyph(CharSequence charSequence, int start, int end, C_2 metadata) {
        if ((metadata.c & 3) == 0) {
            g_2 glyphChecker = (g_2) this.frameCallback;
            FlatBuffer item = metadata.c();
            int offset = item.fieldOffset(8);
            if (offset != 0) {
                item.buffer.getShort(offset + item.position);
            }
            // The StringBuilder is reused per thread and cleared before each use, so callers on
            // different threads never share its contents.
            ThreadLocal threadLocal = g_2.b;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            String text = sb.toString();
            // loads FontConstants before the glyph lookup
            int fontValue = FontConstants.value;
            boolean hasGlyph = glyphChecker.a.hasGlyph(text);
            int cacheBits = metadata.c & 4;
            if (hasGlyph) {
                metadata.c = cacheBits | 2;
            } else {
                metadata.c = cacheBits | 1;
            }
        }
        // True only when the cached state is 2, meaning the glyph exists.
        return (metadata.c & 3) == 2;
    }

    /**
     * A match starts at currentStart and grows one code point at a time while a child node exists.
     * Each match goes to callback.b, whose boolean result decides whether scanning goes on. The
     * method returns callback.a() once the range ends, maxCount matches have been counted, or the
     * callback stops the scan.
     */
    public final Object processText(CharSequence sequence, int index, int end, int maxCount, boolean replaceAll, u_2 callback) {
        v_2 state = new v_2((z_2) ((TextState) this.choreographer).rootNode);
        int codePoint = Character.codePointAt(sequence, index);
        boolean keepGoing = true;
        int addedCount = 0;
        outer:
        while (true) {
            int currentStart = index;
            while (index < end && addedCount < maxCount && keepGoing) {
                SparseArray children = state.c.a;
                z_2 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (z_2) children.get(codePoint);
                }
                // 1: reset and restart, 2: advance, 3: emoji found
                int action;
                // Outside a match (state.a != 2), a code point with no child restarts the scan,
                // and one with a child begins a match of length 1.
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    // Any other code point with no child ends the match. The match is reported
                    // only when current.b is non-null, and a one-code-point match is also reported
                    // only when state.b() is true. Otherwise the scan restarts.
                    z_2 current = state.c;
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless replaceAll is set, a match that checkGlyph says already renders
                        // is skipped with no callback and no count. Action 3 does not advance
                        // index, so the code point that ended the match is read again as the
                        // possible start of the next one.
                        if (!replaceAll && checkGlyph(sequence, currentStart, index, state.d.b)) {
                            continue outer;
                        }
                        keepGoing = callback.b(sequence, currentStart, index, state.d.b);
                        addedCount++;
                        continue outer;
                    }
                    // Action 2 consumes the code point. The next one is read only while index <
                    // end, so codePointAt never reads past the range.
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue;
                }
                // Action 1 resumes one code point after currentStart, not after index, so a failed
                // partial match is retried from its second code point. For example, a failed match
                // spanning code points 0 to 3 resumes at code point 1.
                index = Character.charCount(Character.codePointAt(sequence, currentStart)) + currentStart;
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index);
                }
                continue outer;
            }
            // A match still open when the range ends is flushed under the same rules, and the
            // callback's result is ignored because the scan is over.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && addedCount < maxCount && keepGoing
                    && (replaceAll || !checkGlyph(sequence, currentStart, index, state.c.b))) {
                callback.b(sequence, currentStart, index, state.c.b);
            }
            return callback.a();
        }
    }
}
