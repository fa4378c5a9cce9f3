package renewal;

import app.api.model.LazyFactory;
import app.api.model.LazyMode;
import app.serial.Serializable2;

@Serializable2
public enum PurchaseCategory {
    LANROTRO,
    SHOPPING;

    /**
     * Created lazily in PUBLICATION mode, so concurrent first calls may each build a value, but
     * only one is kept.
     */
    public static final Object lazyValue = LazyFactory.create(LazyMode.PUBLICATION, RenewalAvailableAmountTypeValues.INSTANCE);

    PurchaseCategory() {
    }

    public static final RenewalAvailableAmountTypeCompanion Companion = new RenewalAvailableAmountTypeCompanion(null);
}
