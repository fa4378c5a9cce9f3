package jp.co.elbelio.ekyc.nfcreader

data class CardTypeInfoBean(
    // 1. Card Type
    val cardType: String = "",

    // 2. Version
    val version: String = "",

    // 3. Card Issue Date
    val issueDate: String = "",

    // 4. Card Expire Date
    val expireDate: String = "",

    // 5. Manufacturer ID
    val manufacturerID: String = "",

    // 6. Encryption ID
    val encryptionID: String = "",

    // 7. Result Code
    val resultCode: Int
)
