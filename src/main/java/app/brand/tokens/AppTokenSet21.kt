/*
 * Only the MUFG lookup through tokenFor yields a non-empty key here.
 */
package app.brand.tokens

object AppTokenSet21 : BrandTokenSet() {
    override fun firstToken(): String = ""
    override fun secondToken(): String = "app_tlb_sl_M2_21"
    override fun thirdToken(): String = ""
}
