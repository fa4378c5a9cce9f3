/*
 * Returns the PurchaseCategory serializer by forcing its lazily initialized value.
 */
package renewal

import kotlinx.serialization.KSerializer

public object RenewalAvailableAmountTypeCompanion {

    public fun serializer(): KSerializer<*> {
        return (PurchaseCategory.lazyValue as Lazy<*>).value as KSerializer<*>
    }
}
