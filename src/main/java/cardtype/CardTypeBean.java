/*
 * Bundles a card-type read's outcome into one object with public final fields.
 */
package cardtype;

import license.CardKeys;

/**
 * What a card-type read gives: the status and its message, the card type, the licence's
 * identification (cardData, for a driving licence) and the residence card's data.
 */
public final class CardTypeBean {
    /**
     * The status is kept as a plain int, and message gives its text.
     */
    public final int resultCode;
    public final String message;
    public final CardType cardType;
    public final CardKeys cardData;
    /**
     * Typed only as Object, so it must be cast before its data can be used.
     */
    public final Object residenceCardData;

    public CardTypeBean(int resultCode, String message, CardType cardType, CardKeys cardData, Object residenceCardData) {
        this.resultCode = resultCode;
        this.message = message;
        this.cardType = cardType;
        this.cardData = cardData;
        this.residenceCardData = residenceCardData;
    }
}
