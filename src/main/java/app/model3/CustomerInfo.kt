package app.model3

/** 申込者情報 */
data class CustomerInfo(
    /** 状態 */
    val status: String = "",
    /** 受付番号 */
    val acceptanceNo: String = "",
    /** 漢字氏名 */
    val name: String = "",
    /** カナ氏名 */
    val kanaName: String = "",
    /** 英字氏名 */
    val eiziName: String = "",
    /** 性別 */
    val gender: String = "",
    /** 誕生日 */
    val birthDay: String = "",
    /** 郵便番号 */
    val postalCode: String = "",
    /** 住所1 */
    val address1: String = "",
    /** 住所2 */
    val address2: String = "",
    /** カナ住所1 */
    val kanaAddress1: String = "",
    /** カナ住所2 */
    val kanaAddress2: String = "",
    /** 携帯電話番号 */
    val mobileNumber: String = "",
    /** 自宅電話番号 */
    val phoneNumber: String = "",
    /** Eメールアドレス */
    val email: String = "",
    /** 職業 */
    val job: String = "",
    /** 業種 */
    val industry: String = "",
    /** 職種 */
    val businessContent: String = "",
    /** 職場1 */
    val workPlace1: String = "",
    /** 職場2 */
    val workPlace2: String = "",
    /** 職場住所1 */
    val workAddress1: String = "",
    /** 職場住所2 */
    val workAddress2: String = "",
    /** 職場電話番号 */
    val workPhoneNumber: String = "",
    /** ID */
    val id: String = "",
    /** 予約項目1 */
    val item1: String = "",
    /** 予約項目2 */
    val item2: String = "",
    /** 予約項目3 */
    val item3: String = ""
)
