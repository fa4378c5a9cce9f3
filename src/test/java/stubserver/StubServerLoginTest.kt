/*
 * StubServer is started with one key and two IVs, and the same three arrays build the CryptoHelper
 * that encrypts the password, so both ends share one cipher setup. One HttpClientService feeds
 * both RenewalApiClient, which logs in, and RenewalApiClient2, which reads the card list and the
 * invoice with the access token from the successful login. The server is stopped in finally, so a
 * failed assertion still frees it.
 */
package stubserver

import app.api.RenewalApiClient
import app.api.RenewalApiClient2
import app.crypto2.CryptoHelper
import app.di12.HttpClientService
import app.di12.SetupBlock
import app.nicos.request.NicosBrand2
import auth.entity.CardBrand2
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mufg.nicos.multiplatform.api.request.RenewalLoginPostRequest
import org.junit.Assert.assertEquals
import org.junit.Test

// The app's own login and home-screen clients, over its shared Ktor client, against the stand-in
// server: a wrong password is refused with the error body the app maps, the right one gives the
// session whose token reads the member's cards and billed amount.
class StubServerLoginTest {
    private val key = ByteArray(16) { (it * 7 + 1).toByte() }
    private val mufgIv = ByteArray(16) { (it + 3).toByte() }
    private val otherIv = ByteArray(16) { (40 - it).toByte() }

    @Test
    fun loginThenHomeReads() = runBlocking {
        val server = StubServer.start(key, mufgIv, otherIv)
        try {
            val provider = HttpClientService(OkHttp.create(), false, Json { SetupBlock.jsonConfig(this) })
            val auth = RenewalApiClient(provider, server.baseUrl)
            val crypto = CryptoHelper(key, mufgIv, otherIv)
            fun request(password: String) =
                RenewalLoginPostRequest("taro01", crypto.encryptToBase64(password, CardBrand2.MUFG), "19850412", NicosBrand2.MUFG)

            // If login succeeds, exceptionOrNull gives null and the non-null cast throws, failing
            // the test; an exception of another type fails the cast the same way.
            val refused = runCatching { auth.login("ANDROID 35", "app 1.0", request("wrong")) }.exceptionOrNull() as ClientRequestException
            assertEquals(400, refused.response.status.value)

            // This request differs from the refused one only in the password.
            val token = auth.login("ANDROID 35", "app 1.0", request("Passw0rd!")).tokens.accessToken
            val top = RenewalApiClient2(provider, server.baseUrl)
            assertEquals(listOf("card-0001", "card-0002"), top.fetchV3CreditCardList(token, "ANDROID 35", "app 1.0").creditCards.map { it.id })
            assertEquals("115,540", top.fetchV3CreditCardInvoice(token, "ANDROID 35", "app 1.0", "card-0001", false).renewalV3Invoice?.price)
        } finally {
            server.stop()
        }
    }
}
