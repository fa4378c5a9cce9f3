/*
 * Lists the two gift link kinds, URL and gift code, with a shared companion.
 */
package app.gift.link;

public enum GiftLinkType {
    URL,
    GIFT_CODE;

    public static final GiftLinkTypeCompanion Companion = new GiftLinkTypeCompanion(null);
}
