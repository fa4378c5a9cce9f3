/*
 * Registers login data with the tellaDor API and returns the one-time key from the response,
 * prefixed and then RSA-encrypted.
 */
package app.renewal2

import jp.branovo.cr.core.parcelable.NicosBrand
import mufg.nicos.multiplatform.api.request.TellaDorPostRequest

class TellaDorInfoFetch(private val client: TellaDorRepository, private val authId: String, private val rawLoginData: String,
                             private val siteCode: String, private val ageLimit: Int?, private val prefix: String, private val appType: NicosBrand) {
    suspend operator fun invoke(): String {
        // Encryption is in two layers: the data is first AES-encrypted to Base64 using the brand
        // entity, and that Base64 text is then RSA-encrypted to Base64 again.
        val encryptedLoginData =
            client.rsaEncryptionManager.encryptToBase64(
                client.aesEncryptionManager.encryptToBase64(
                    rawLoginData,
                    appType.toEntity()
                )
            )
        // ageLimit is sent as shopId and may be null.
        val requestBody = TellaDorPostRequest(
            authId = authId,
            encryptedPassword = encryptedLoginData,
            siteCd = siteCode,
            shopId = ageLimit
        )
        // With prefix "P" and oneTimeKey "42", the string that gets encrypted afterwards is "P42".
        // The key is only returned in encrypted form.
        val response = client.tellaDorApi.registerTellaDor(
            accessToken = client.settingsManager.getAccessToken(),
            osType = client.osType,
            appType = client.appType,
            body = requestBody
        )
        // 受け取った値に prefix を付けて暗号化し Base64 文字列で返す
        return client.rsaEncryptionManager.encryptToBase64(prefix + response.oneTimeKey)
    }
}
