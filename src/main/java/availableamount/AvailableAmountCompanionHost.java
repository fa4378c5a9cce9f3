/*
 * Holds one shared instance built with a null argument when the class initializes.
 */
package availableamount;

public abstract class AvailableAmountCompanionHost {

    public static final DefaultConstructorMarker2 companion = new DefaultConstructorMarker2(null);
}
