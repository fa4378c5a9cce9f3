/*
 * Registers RSA-only encrypted login data with the tellaDor API and returns the prefixed one-time
 * key, RSA-encrypted as Base64.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.TellaDorPostRequest

class TellaDorLinkFetch(private val client: TellaDorRepository, private val authId: String, private val rawLoginData: String,
                             private val siteCode: String, private val ageLimit: Int?, private val prefix: String) {
    suspend operator fun invoke(): String {
        // Unlike TellaDorInfoFetch, the login data is RSA-encrypted only, with no AES layer
        // and no brand.
        val encryptedLoginData = client.rsaEncryptionManager.encryptToBase64(rawLoginData)
        // APIリクエスト用のデータを構成
        val requestBody = TellaDorPostRequest(authId = authId, encryptedPassword = encryptedLoginData,
            siteCd = siteCode, shopId = ageLimit)
        // The positional arguments follow the order access token, os type, app type, body. The
        // token is read just before the call.
        val response = client.tellaDorApi.registerTellaDor(client.settingsManager.getAccessToken(),
            client.osType, client.appType, requestBody)
        // prefix is joined directly in front of oneTimeKey, with no separator.
        return client.rsaEncryptionManager.encryptToBase64(prefix + response.oneTimeKey)
    }
}
