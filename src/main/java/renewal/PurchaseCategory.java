/*
 * Two purchase categories, marked Serializable2, with a lazily built static value and a companion.
 */
package renewal;

import app.serial.Serializable2;

@Serializable2
public enum PurchaseCategory {
    LANROTRO,
    SHOPPING;

    /**
     * Publication mode allows the initializer to run more than once under contention, and one
     * result wins.
     */
    public static final Object lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalAvailableAmountTypeValues.INSTANCE);

    PurchaseCategory() {
    }

    public static final RenewalAvailableAmountTypeCompanion Companion = RenewalAvailableAmountTypeCompanion.INSTANCE;
}
