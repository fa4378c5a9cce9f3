/*
 * Calls AuthenticationUseCase and MaskedCardIdUseCase from Koin after a login in setUp. The first
 * combines the member's Web ID and birthday with the password stored for the card. The second
 * returns the Web ID masked. Each use case returns a Flow: first() takes its single result, and
 * getOrThrow unwraps it to the expected type or throws.
 */
package jp.branovo.cr.seamless

import android.app.Application
import app.cardauth.AuthParameters
import app.cardauth.AuthIdParams
import app.cardauth.AuthenticationUseCase
import app.cardauth.MaskedCardIdUseCase
import app.error2.getOrThrow
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import auth.entity.WebTellaDorEntity
import jp.branovo.cr.AppStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The web seamless-login info that the home screen asks for (app.cardauth.AuthenticationUseCase):
// the Web ID and birthday from the AuthenticationRepository that the data module binds
// (app.renewal2.RenewalRepository4), the password kept for the card, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSeamlessInfoJobTest {

    /**
     * A getter, so it resolves from the graph started for the current case after AppStart.stop has
     * torn down the previous one.
     */
    private val useCase get() = GlobalContext.get().get<AuthenticationUseCase>()

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theMembersWebIdAndBirthdayComeWithTheCardsPassword() = runBlocking {
        // The password is stored for the card before the call, because the entity's password field
        // is expected to carry what was saved for this card and brand.
        GlobalContext.get().get<app.repository.SeamlessLoginRepository>().saveTellaDor("card-0001", CardBrand2.MUFG, "Passw0rd!")

        val info = useCase(AuthParameters("C1000001", "card-0001", CardBrand2.MUFG)).first().getOrThrow<WebTellaDorEntity>()

        // The expected birthday has eight digits while the login was given six, so the full
        // birthday must come from the server response and not from the login input.
        assertEquals(WebTellaDorEntity("taro01", "Passw0rd!", "19850412"), info)
    }

    @Test
    fun theLoginsWebIdIsShownMaskedAfterItsFirstThreeLetters() = runBlocking {
        // A failed result throws inside getOrThrow, so a lookup failure shows up as an exception
        // and not as a wrong string.
        val masked = GlobalContext.get().get<MaskedCardIdUseCase>()(AuthIdParams("C1000001")).first().getOrThrow<String>()

        // For this six-character ID the result keeps three letters and puts three asterisks after
        // them.
        assertEquals("tar***", masked)
    }
}
