/*
 * Wraps creation of the PurchaseCategory enum serializer in a no-argument function object, with
 * one shared instance.
 */
package renewal

import app.serialization.EnumDescriptors
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer

// Builds the enum serializer for the suggestion type.
public class RenewalAvailableAmountTypeValues(arity: Int) : Lambda<KSerializer<*>>(arity), () -> KSerializer<*> {

    /**
     * Passes every PurchaseCategory constant, in declaration order, under a fixed serial name.
     */
    override fun invoke(): KSerializer<*> {
        return EnumDescriptors.createEnumSerializer("mufg.nicos.multiplatform.entity.home.RenewalAvailableAmountSuggestInfoEntity.Type", PurchaseCategory.values())
    }

    public companion object {
        @JvmField
        public val INSTANCE: RenewalAvailableAmountTypeValues = RenewalAvailableAmountTypeValues(0)
    }
}
