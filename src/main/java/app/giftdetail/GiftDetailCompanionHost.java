/*
 * Holds one shared instance built with a null argument when the class initializes.
 */
package app.giftdetail;

public abstract class GiftDetailCompanionHost {

    public static final ErrorNavigationEvent companion = new ErrorNavigationEvent(null);
}
