/*
 * A static-only helper; because NFKC folds compatibility forms, two card strings that differ only
 * in character width come out equal.
 */
package jp.branovo.bk.openaccount.utils;

import java.text.Normalizer;

/**
 * Normalizes text read from an IC card (name, kana, address) to Unicode NFKC, so full-width
 * letters and digits become their plain forms; null stays null.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
