/*
 * Holds one shared LazyValue, built from BaseScreen.INSTANCE through ComposerUtilsKt.lazyValueOf.
 */
package emoji;

import state.ComposerUtilsKt;
import state.LazyValue;

public abstract class EmojiDefaults {
    public static final LazyValue lazyValue = ComposerUtilsKt.lazyValueOf(BaseScreen.INSTANCE);
}
