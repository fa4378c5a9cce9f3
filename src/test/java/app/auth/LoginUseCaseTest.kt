/*
 * Drives LoginUseCase with a proxy repository that answers only login and records its arguments,
 * plus an activity repository whose send always throws. The first test checks that the login
 * result survives that throw and that the arguments arrive unchanged. The second builds every
 * parameter type that holds a password, birthday or passcode and scans its toString for them.
 */
package app.auth

import app.error.ErrorHandler
import app.error2.getOrThrow
import app.repository.ActivityHistoryRepository
import app.repository.AuthenticationRepository
import auth.entity.CardBrand2
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import renewal.RenewalCreditCardSummariesEntity
import renewal.RenewalLoginInfoEntity

// Login passes the user's entries to the repository and keeps its result even when the activity
// sync after it fails; the parameters that carry a password, birthday or passcode mask them in
// their text.
class LoginUseCaseTest {

    @Test
    fun aFailedActivitySyncDoesNotFailTheLogin() = runBlocking {
        val loggedIn = RenewalLoginInfoEntity(true, RenewalCreditCardSummariesEntity(emptyList()))
        val calls = mutableListOf<List<Any?>>()
        val repository = Proxy.newProxyInstance(
            AuthenticationRepository::class.java.classLoader, arrayOf(AuthenticationRepository::class.java)
        ) { _, method, args ->
            if (method.name != "login") throw UnsupportedOperationException(method.name)
            // The final argument is left out, so calls holds only the values the use case handed
            // to login.
            calls += args.dropLast(1)
            loggedIn
        } as AuthenticationRepository
        val activity = object : ActivityHistoryRepository {
            // Always throws, which is the case where the sync after login fails.
            override suspend fun sendActivity() = throw IllegalStateException("offline")
        }

        val result = LoginUseCase(Dispatchers.Unconfined, object : ErrorHandler {}, repository, activity)(
            LoginParams("user01", "secret", "19900101", CardBrand2.MUFG, isLoginRequired = true)
        ).first().getOrThrow<RenewalLoginInfoEntity>()

        // Must be the very instance the repository returned, not an equal copy.
        assertSame(loggedIn, result)
        // Exactly one login call, with the brand first and the login-required flag last.
        assertEquals(listOf(listOf(CardBrand2.MUFG, "user01", "secret", "19900101", true)), calls)
    }

    @Test
    fun theSecretsOfTheParametersStayOutOfTheirText() {
        listOf(
            LoginParams("user01", "secret", "19900101", CardBrand2.MUFG, isLoginRequired = true),
            SignUpParams("user01", "secret", "19900101", CardBrand2.MUFG),
            UpdateAccountParams("auth-1", "user01", "secret", "19900101", CardBrand2.MUFG),
            app.security.ValidatePasscodeParams("secret"),
            app.security.SetPasscodeParams("secret"),
            app.cardauth.LoginParams("auth-1", "card-1", CardBrand2.MUFG, "secret"),
            app.cardauth.TellaDorParams("card-1", "auth-1", CardBrand2.MUFG, "secret", "site", entity.TopRakuPay),
        ).forEach { parameters ->
            val text = parameters.toString()
            // The text doubles as the assertion message, so a failure shows which parameters
            // leaked. Every parameter type is checked for both the password and the birthday.
            assertFalse(text, text.contains("secret") || text.contains("19900101"))
        }
    }
}
