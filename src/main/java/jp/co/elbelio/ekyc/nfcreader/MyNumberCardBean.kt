package jp.co.elbelio.ekyc.nfcreader

/**
 * Data read from a My Number card
 * マイナンバーカードから読み取った情報が格納される。
 */
data class MyNumberCardBean(
    /*
     * Address
     * 住所
     */
    val address: String = "",

    /*
     * Common name
     * 氏名
     */
    val commonName: String = "",

    /*
     * Date of birth
     * 生年月日
     */
    val dateOfBirth: String = "",

    /*
     * Expire date
     * 有効期限
     */
    val expireDate: String = "",

    /*
     * Gender
     * 性別
     */
    val gender: String = "",

    /*
     * byte array of photo picture
     * 写真が格納されたバイト配列
     */
    val photo: ByteArray = ByteArray(0),

    /*
     * Is Include previousName
     * 旧氏情報の有無
     */
    val isIncludePreviousName: Boolean = false,

    /*
     * Previous name
     * 旧氏
     */
    val previousName: String = "",

    /*
     * byte array of address image
     * 住所のイメージ情報
     */
    val addressImage: ByteArray = ByteArray(0),

    /*
     * byte array of common name image
     * 氏名のイメージ情報
     */
    val commonNameImage: ByteArray = ByteArray(0),

    /*
     Signature string of my number card
     マイナンバーカードの署名情報
    */
    val myNumberCardSignature: String = "",

    /*
    My number card verifying params
    マイナンバーカードの検証情報
    */
    val myNumberCardVerifyingParams: String = "",

    /*
     Signature string of image in my number card
     イメージ情報に対する署名情報
    */
    val myNumberCardImagesSignature: String = "",

    /*
    My number card image verifying params
    マイナンバーカード画像の検証情報
    */
    val myNumberCardImageVerifyingParams: String = "",

    /*
    Hash data of my number card
    マイナンバーカードのハッシュ情報
    */
    val myNumberCardHashData: String = "",

    /*
    Hash data of my number card images
    マイナンバーカードのイメージ情報のハッシュ情報
    */
    val myNumberCardImageHashData: String = "",

    /*
    Raw data of my number card
    マイナンバーカードの元データ
    */
    val myNumberCardRawData: String = "",

    /*
    Raw data of my number card images
    マイナンバーカードのイメージ情報の元データ
    */
    val myNumberCardImageRawData: String = "",

    /*
     * Result code of the read
     * 読み取り結果コード
     */
    val resultCode: Int
)
{
    /**
     * Overrides the generated equality. Every constructor field is checked here, so a new field
     * must be added both here and in hashCode to keep the two in step.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance needs no field-by-field comparison.
        if (this === other) return true
        // This check also rejects null, because null is not an instance of any type.
        if (other !is MyNumberCardBean) return false

        if (address != other.address) return false
        if (commonName != other.commonName) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (expireDate != other.expireDate) return false
        if (gender != other.gender) return false
        if (!photo.contentEquals(other.photo)) return false
        if (isIncludePreviousName != other.isIncludePreviousName) return false
        if (previousName != other.previousName) return false
        if (!addressImage.contentEquals(other.addressImage)) return false
        if (!commonNameImage.contentEquals(other.commonNameImage)) return false
        if (myNumberCardSignature != other.myNumberCardSignature) return false
        if (myNumberCardVerifyingParams != other.myNumberCardVerifyingParams) return false
        if (myNumberCardImagesSignature != other.myNumberCardImagesSignature) return false
        if (myNumberCardImageVerifyingParams != other.myNumberCardImageVerifyingParams) return false
        if (myNumberCardHashData != other.myNumberCardHashData) return false
        if (myNumberCardImageHashData != other.myNumberCardImageHashData) return false
        if (myNumberCardRawData != other.myNumberCardRawData) return false
        if (myNumberCardImageRawData != other.myNumberCardImageRawData) return false
        // resultCode is compared last, after all the read data, so beans with equal data and
        // different result codes are still unequal.
        if (resultCode != other.resultCode) return false

        return true
    }

    /**
     * Overrides the generated hash. Fields are folded in declaration order with the multiplier 31,
     * so reordering these lines changes every hash value. For example, two fields hashing to 5 and
     * 7 give 31*5+7 = 162.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + commonName.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + expireDate.hashCode()
        result = 31 * result + gender.hashCode()
        // Byte arrays are hashed by their contents, not their identity, so two beans holding
        // distinct arrays with the same bytes get the same value here. addressImage and
        // commonNameImage below follow the same rule.
        result = 31 * result + photo.contentHashCode()
        result = 31 * result + isIncludePreviousName.hashCode()
        result = 31 * result + previousName.hashCode()
        result = 31 * result + addressImage.contentHashCode()
        result = 31 * result + commonNameImage.contentHashCode()
        result = 31 * result + myNumberCardSignature.hashCode()
        result = 31 * result + myNumberCardVerifyingParams.hashCode()
        result = 31 * result + myNumberCardImagesSignature.hashCode()
        result = 31 * result + myNumberCardImageVerifyingParams.hashCode()
        result = 31 * result + myNumberCardHashData.hashCode()
        result = 31 * result + myNumberCardImageHashData.hashCode()
        result = 31 * result + myNumberCardRawData.hashCode()
        result = 31 * result + myNumberCardImageRawData.hashCode()
        // An Int's hash is the number itself, so resultCode is added without a hashCode call.
        result = 31 * result + resultCode
        return result
    }
}
