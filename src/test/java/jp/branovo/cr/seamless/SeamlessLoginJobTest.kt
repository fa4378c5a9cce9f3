/*
 * Drives the SeamlessLoginRepository bound in Koin for a member logged in through
 * RenewalAuthenticationRepository before each case. It asks for a key for that member's login,
 * stores and reloads a password per card and brand, and is refused a key for another login.
 * AppStart.start and stop bracket every case, so each case gets a fresh graph and a fresh login.
 */
package jp.branovo.cr.seamless

import android.app.Application
import app.repository.RenewalAuthenticationRepository
import app.repository.SeamlessLoginRepository
import auth.entity.CardBrand2
import java.util.Base64
import jp.branovo.cr.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The seamless-login info (the SeamlessLoginRepository that the data module binds,
// app.renewal2.TellaDorRepository) for the logged-in member, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeamlessLoginJobTest {

    /**
     * A getter rather than a stored value, so every access resolves from the graph that setUp
     * started for the current case and never from a stopped one.
     */
    private val repository get() = GlobalContext.get().get<SeamlessLoginRepository>()

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            // The login must finish before any case runs, because the key request is checked
            // against this member.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun aKeyIsIssuedForTheMembersLoginAndThePasswordIsKeptForTheCard() = runBlocking {
        // The key comes back as Base64 text. A 2048-bit key gives 2048 / 8 = 256 bytes of
        // ciphertext, which is the decoded length checked below.
        val key = repository.getTellaDorKey(null, "C1000001", "Passw0rd!", "0001", "U1000001")
        // The server's one-time key comes back RSA-encrypted with the app's 2048-bit key.
        assertEquals(256, Base64.getDecoder().decode(key).size)

        // A save and a load with the same card id and brand must return the stored string
        // unchanged.
        repository.saveTellaDor("card-0001", CardBrand2.MUFG, "Passw0rd!")
        assertEquals("Passw0rd!", repository.loadTellaDor("card-0001", CardBrand2.MUFG))
    }

    @Test
    fun anotherMembersLoginGetsNoKey() {
        // runBlocking sits inside the lambda because assertThrows takes a plain, non-suspending
        // block. Any Exception passes, so the error type is not pinned. Only the last argument
        // matches the logged-in member's call above.
        assertThrows(Exception::class.java) {
            runBlocking { repository.getTellaDorKey(null, "C2000002", "Secret#22", "0033", "U1000001") }
        }
    }
}
