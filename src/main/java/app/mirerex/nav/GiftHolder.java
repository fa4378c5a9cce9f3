/*
 * Keeps one MireRexExchangeArgsCompanion, created with null when the class initializes.
 */
package app.mirerex.nav;

public abstract class GiftHolder {
    public static final MireRexExchangeArgsCompanion instance = new MireRexExchangeArgsCompanion(null);
}
