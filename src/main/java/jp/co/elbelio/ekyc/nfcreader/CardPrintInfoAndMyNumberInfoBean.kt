/*
 * Holds optional card and number-info beans with an integer result code.
 */
package jp.co.elbelio.ekyc.nfcreader

data class CardPrintInfoAndMyNumberInfoBean(
    var myNumberCard: MyNumberCardBean? = null,
    var myNumberInfo: MyNumberInfoBean? = null,

    // Result Code
    val resultCode: Int,
)
