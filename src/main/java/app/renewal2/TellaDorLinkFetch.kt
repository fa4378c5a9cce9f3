package app.renewal2

import encoding.toBase64
import mufg.nicos.multiplatform.api.request.TellaDorPostRequest

class TellaDorLinkFetch(private val client: TellaDorRepository, private val authId: String, private val rawLoginData: String,
                             private val siteCode: String, private val ageLimit: Int?, private val prefix: String) {
    suspend operator fun invoke(): String {
        // Unlike TellaDorInfoFetch, the login data is RSA-encrypted only, with no AES layer
        // and no brand.
        val encryptedLoginData = client.rsaEncryptionManager.encrypt(rawLoginData).toBase64()
        // APIリクエスト用のデータを構成
        val requestBody = TellaDorPostRequest(authId = authId, loginData = encryptedLoginData,
            siteCd = siteCode, ageLimit = ageLimit)
        val response = client.tellaDorApi.registerTellaDor(client.settingsManager.getAccessToken(),
            client.osType, client.appType, requestBody)
        // The response info is prefixed and then RSA-encrypted again, so the caller receives the
        // Base64 of the encrypted prefix plus login info.
        return client.rsaEncryptionManager.encrypt(prefix + response.loginInfo).toBase64()
    }
}
