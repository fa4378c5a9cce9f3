/*
 * Constant keys that tokenFor maps to the NICOS, MUFG and DC brands.
 */
package app.brand.tokens

object AppTokenSet9 : BrandTokenSet() {
    override fun firstToken(): String = "app_tlb_sl_D2_9"
    override fun secondToken(): String = "app_tlb_sl_M2_9"
    override fun thirdToken(): String = "app_tlb_sl_N2_9"
}
