/*
 * Gathers the inputs for a BidiFormatter. The RTL context comes from a locale's layout direction
 * (the default locale when none is given) or is passed directly, and the heuristic is always the
 * default with flags fixed at 2.
 */
package bidi;

import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatterBuilder {
    public final MenuPresenterCallback heuristic;
    public final int flags;
    public final boolean isRtl;

    public BidiFormatterBuilder() {
        Locale locale = Locale.getDefault();
        this.isRtl = TextUtils.getLayoutDirectionFromLocale((Locale)locale) == 1;
        this.heuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
        this.flags = 2;
    }

    public BidiFormatterBuilder(Locale locale) {
        this.isRtl = TextUtils.getLayoutDirectionFromLocale((Locale)locale) == 1;
        this.heuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
        this.flags = 2;
    }

    public BidiFormatterBuilder(boolean isRtlContext) {
        this.isRtl = isRtlContext;
        this.heuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
        this.flags = 2;
    }
}
