/*
 * Wraps text for display inside a left-to-right or right-to-left context by adding Unicode
 * direction marks and embedding controls around it. A heuristic decides the direction of the whole
 * string. getEntryDirectionality and getExitDirectionality scan from the start or the end for the
 * first or last strong character, tracking embedding levels, to decide whether a mark is needed
 * before or after. The static block builds one shared instance for each context, and getInstance
 * hands them out.
 */
package bidi;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Read by both default instances and by every BidiFormatterBuilder, so the static block
     * assigns it before building those instances.
     */
    public static final MenuPresenterCallback DEFAULT_TEXT_DIRECTION_HEURISTIC;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * Bit 2 turns on the leading mark in unicodeWrap; the default instances set exactly 2.
     */
    public final int flags;
    public final boolean isRtlContext;
    public final MenuPresenterCallback defaultTextDirectionHeuristic;

    public BidiFormatter(boolean isRtlContext, int n, MenuPresenterCallback bfTextDir) {
        this.isRtlContext = isRtlContext;
        this.flags = n;
        this.defaultTextDirectionHeuristic = bfTextDir;
    }

    /**
     * Direction of the first strong character outside of embeddings: -1 for LTR, 1 for RTL, 0 if none.
     */
    public static int getEntryDirectionality(CharSequence str) {
        ApplyAmountParam estimator = new ApplyAmountParam(str);
        estimator.charIndex = 0;
        // embeddingLevel counts LRE, LRO, RLE and RLO openers not yet closed by PDF.
        // embeddingLevelDir is the direction of the latest opener (-1 LTR, 1 RTL), or 0 after a
        // PDF. firstNonEmptyEmbeddingLevel becomes non-zero once any character other than a
        // boundary neutral is met inside an embedding, and that ends the scan.
        int embeddingLevel = 0;
        int embeddingLevelDir = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        while (estimator.charIndex < estimator.length && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = estimator.text;
            byte directionality;
            estimator.lastChar = text.charAt(estimator.charIndex);
            if (Character.isHighSurrogate(estimator.lastChar)) {
                int codePoint = Character.codePointAt(text, estimator.charIndex);
                estimator.charIndex += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                estimator.charIndex++;
                char lastChar = estimator.lastChar;
                // characters below U+0700 are looked up in a cache
                if (lastChar < '\u0700') {
                    directionality = ApplyAmountParam.DIR_TYPE_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // These are Character directionality constants: 0 L, 1 R, 2 AL, 9 boundary neutral, 14
            // LRE, 15 LRO, 16 RLE, 17 RLO, 18 PDF.
            switch (directionality) {
                case 0: {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                }
                case 1:
                case 2: {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                }
                case 9: {
                    break;
                }
                case 14:
                case 15: {
                    embeddingLevel++;
                    embeddingLevelDir = -1;
                    break;
                }
                case 16:
                case 17: {
                    embeddingLevel++;
                    embeddingLevelDir = 1;
                    break;
                }
                case 18: {
                    embeddingLevel--;
                    embeddingLevelDir = 0;
                    break;
                }
                // At level 0, weak and neutral characters store 0 and so let the scan go on;
                // inside an embedding they stop it.
                default: {
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                }
            }
        }
        // A result of 0 here means the text ended with no strong character at level 0 and no
        // content inside any embedding.
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        // With no PDF after the latest opener, the content lies in that opener's embedding. For
        // example, RLE then 'a' reaches level 1 with direction 1 and returns 1.
        if (embeddingLevelDir != 0) {
            return embeddingLevelDir;
        }
        // walk back to the embedding that holds the first non-empty level
        while (estimator.charIndex > 0) {
            // Going backward, a PDF reopens a level and an opener closes one; the first opener
            // found at the content's level gives the answer.
            switch (estimator.dirTypeBackward()) {
                case 14:
                case 15: {
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                }
                case 16:
                case 17: {
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                }
                case 18: {
                    embeddingLevel++;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return 0;
    }

    /**
     * Direction of the last strong character outside of embeddings: -1 for LTR, 1 for RTL, 0 if none.
     */
    public static int getExitDirectionality(CharSequence str) {
        // The scan starts past the last character. lastNonEmptyEmbeddingLevel is set once, to the
        // level of the last non-boundary-neutral character met inside an embedding.
        ApplyAmountParam estimator = new ApplyAmountParam(str);
        estimator.charIndex = estimator.length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (estimator.charIndex > 0) {
            // Example: for 'a', RLE, an RTL letter, PDF, the PDF raises the level to 1 and the
            // letter records level 1. The RLE met at level 1 then returns 1 before 'a' is reached.
            switch (estimator.dirTypeBackward()) {
                case 0: {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                }
                case 1:
                case 2: {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                }
                case 9: {
                    break;
                }
                case 14:
                case 15: {
                    // With nothing recorded and no PDF after it, both values are 0, so a trailing
                    // LRE followed by a space returns -1.
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                }
                case 16:
                case 17: {
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                }
                case 18: {
                    embeddingLevel++;
                    break;
                }
                default: {
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                }
            }
        }
        return 0;
    }

    /**
     * The no-argument builder always sets flags to 2 and uses the default heuristic, so this
     * returns the shared RTL or LTR instance according to the default locale's layout direction.
     */
    public static BidiFormatter getInstance() {
        BidiFormatterBuilder bfTextDir = new BidiFormatterBuilder();
        int bfTextDir2 = bfTextDir.flags;
        boolean bl = bfTextDir2 == 2 && bfTextDir.heuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC;
        if (bl) {
            if (bfTextDir.isRtl) {
                return DEFAULT_RTL_INSTANCE;
            }
            return DEFAULT_LTR_INSTANCE;
        }
        return new BidiFormatter(bfTextDir.isRtl, bfTextDir2, bfTextDir.heuristic);
    }

    /**
     * Null text gives null, and bfTextDir must be non-null. Example: in an LTR context, text
     * judged RTL becomes LRM, RLE, text, PDF, LRM.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence string, MenuPresenterCallback bfTextDir) {
        if (string == null) {
            return null;
        }
        boolean bl = bfTextDir.estimateRtl(string.length(), string);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String markAfter = "";
        // LOCALE_RTL and LOCALE_LTR have no target, so estimateRtl answers with their fallback
        // flag, which makes bl3 here and bl4 below follow bl.
        boolean bl2 = (this.flags & 2) != 0;
        if (bl2) {
            boolean bl3 = (bl ? TextDirectionHeuristics2.LOCALE_RTL : TextDirectionHeuristics2.LOCALE_LTR).estimateRtl(string.length(), string);
            // In an LTR context, an LRM goes first when the text is RTL or starts RTL at level 0.
            // In an RTL context, an RLM goes first when the text is LTR or starts LTR.
            spannableStringBuilder.append(!this.isRtlContext && (bl3 || BidiFormatter.getEntryDirectionality(string) == 1) ? LRM_STRING
                    : this.isRtlContext && (!bl3 || BidiFormatter.getEntryDirectionality(string) == -1) ? RLM_STRING : "");
        }
        if (bl != this.isRtlContext) {
            // embed in RLE or LRE and close with PDF
            spannableStringBuilder.append(bl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(string);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(string);
        }
        boolean bl4 = (bl ? TextDirectionHeuristics2.LOCALE_RTL : TextDirectionHeuristics2.LOCALE_LTR).estimateRtl(string.length(), string);
        // This mirrors the leading mark but uses the exit direction, and it applies whatever the
        // flags hold.
        if (!this.isRtlContext && (bl4 || BidiFormatter.getExitDirectionality(string) == 1)) {
            markAfter = LRM_STRING;
        } else if (this.isRtlContext && (!bl4 || BidiFormatter.getExitDirectionality(string) == -1)) {
            markAfter = RLM_STRING;
        }
        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder;
    }

    static {
        DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics2.FIRST_STRONG_LTR;
        RLM_STRING = Character.toString((char)'\u200f');
        LRM_STRING = Character.toString((char)'\u200e');
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }
}
