/*
 * Constant keys that tokenFor maps to the NICOS, MUFG and DC brands.
 */
package app.brand.tokens

object AppTokenSet10 : BrandTokenSet() {
    override fun firstToken(): String = "app_tlb_sl_D2_10"
    override fun secondToken(): String = "app_tlb_sl_M2_10"
    override fun thirdToken(): String = "app_tlb_sl_N2_10"
}
