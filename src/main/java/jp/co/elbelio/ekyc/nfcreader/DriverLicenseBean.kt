package jp.co.elbelio.ekyc.nfcreader

/**
 * 運転免許データ
 */
data class DriverLicenseBean(
    val jisX0208Year: String = "",
    val commonName: String = "",
    /** 通常名の外字データ */
    val mapOfExternalCharInCommonName: MutableMap<Int, ByteArray> = mutableMapOf(),
    val kana: String = "",
    val kanaOfCallName: String = "",
    val aliasName: String = "",
    /** 別名の外字データ */
    val mapOfExternalCharInAliasName: MutableMap<Int, ByteArray> = mutableMapOf(),
    val dateOfBirth: String = "",
    val address: String = "",
    /** 住所の外字データ */
    val mapOfExternalCharInAddress: MutableMap<Int, ByteArray> = mutableMapOf(),
    val issueDate: String = "",
    val refNumber: String = "",
    val colorClass: String = "",
    val expireDate: String = "",
    val pscName: String = "",
    val licenseNumber: String = "",
    val listOfCategories: List<String?> = emptyList(),
    val isIncludePreviousName: Boolean = false,
    val previousName: String = "",
    /** 前の名前の外字データ */
    val mapOfExternalCharInPreviousName: MutableMap<Int, ByteArray> = mutableMapOf(),
    val listOfNewAddresses: List<String> = emptyList(),
    val listOfExternalCharInNewAddresses: List<MutableMap<Int, ByteArray>> = emptyList<MutableMap<Int, ByteArray>>().toMutableList(),
    val addressLatest: String = "",
    /** 最新の住所の外字データ */
    val mapOfExternalCharInNewAddress: MutableMap<Int, ByteArray> = mutableMapOf(),
    val listOfNewCallNames: List<String> = emptyList(),
    val callNameLatest: String = "",
    val changedDateLatest: String = "",
    val listOfChangedDate: List<String> = emptyList(),
    val listOfCommonNames: List<String> = emptyList(),
    val listOfExternalCharInNewCommonName: List<MutableMap<Int, ByteArray>> = emptyList<MutableMap<Int, ByteArray>>().toMutableList(),
    val commonNameLatest: String = "",
    /** 新しい通常名の外字データ */
    val mapOfExternalCharInNewCommonName: MutableMap<Int, ByteArray> = mutableMapOf(),
    val listOfPscNames: List<String> = emptyList(),
    val pscNameLatest: String = "",
    val listOfRemarks: List<String> = emptyList(),
    val listOfSpares: List<String> = emptyList(),
    val isChanged: Boolean = false,
    val listOfIsIncludePreviousNames: List<Boolean> = emptyList(),
    val isIncludePreviousNamesLatest: Boolean = false,
    val listOfPreviousNames: List<String> = emptyList(),
    val listOfExternalCharInChangedPreviousName: List<MutableMap<Int, ByteArray>> = emptyList<MutableMap<Int, ByteArray>>().toMutableList(),
    val previousNamesLatest: String = "",
    /** 新しい前の名前の外字データ */
    val mapOfExternalCharInChangedPreviousName: MutableMap<Int, ByteArray> = mutableMapOf(),
    val ekycSignature: String = "",
    val licenseVerifyingParams: String = "",
    val photo: ByteArray = ByteArray(0),
    /** 総合情報（ハッシュ値） */
    val licenseHashData: String = "",
    val entriesRawData: String = "",
    val registeredDomicileRawData: String = "",
    val photoRawData: String = "",
    val isChangedCommonName : Boolean = false,
    val isChangedAddress : Boolean = false,
    val readAheadBytes: Int = -1,
    val paddingInfo: String = "",
    val primaryHashData: String = "",
    val resultCode: Int
)
