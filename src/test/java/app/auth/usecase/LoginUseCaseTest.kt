/*
 * Records which repository and method LoginUseCase calls for each card brand, using proxies that
 * log every call and return the same entity.
 */
package app.auth.usecase

import app.error.ErrorHandler
import app.error2.getOrThrow
import app.repository.ActivityHistoryRepository
import app.repository.AuthenticationRepository
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import renewal.RenewalCreditCardSummariesEntity
import renewal.RenewalLoginInfoEntity

// The card issuer decides which service logs the user in; the login-required flag becomes the
// strict delete of the login.
class LoginUseCaseTest {

    private val calls = mutableListOf<String>()
    private val loggedIn = RenewalLoginInfoEntity(false, RenewalCreditCardSummariesEntity(emptyList()))

    /**
     * Each call is logged as the repository's label, the method name, its second argument and its
     * fifth as strict. Whatever the method, loggedIn is returned.
     */
    private inline fun <reified T> recording(name: String): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        calls += "$name.${method.name}(${args[1]}, strict=${args[4]})"
        loggedIn
    } as T

    private fun login(brand: CardBrand2, loginRequired: Boolean) = runBlocking {
        LoginUseCase(
            Dispatchers.Unconfined, object : ErrorHandler {},
            recording<RenewalAuthenticationRepository>("renewal"),
            recording<AuthenticationRepository>("auth"),
            object : ActivityHistoryRepository { override suspend fun sendActivity() {} },
        )(LoginWithFlagParameters("user01", "secret", "19900101", brand, loginRequired)).first().getOrThrow<Any>()
    }

    @Test
    fun mufgCardsLogInThroughTheRenewalServiceAndOthersThroughPaynicos() {
        // The first brand's result is the proxy's entity, passed through getOrThrow.
        assertEquals(loggedIn, login(CardBrand2.MUFG, loginRequired = true))
        login(CardBrand2.NICOS, loginRequired = false)
        // Exactly two calls, in order, one to each repository, each with the user id and with the
        // login-required flag as strict.
        assertEquals(listOf("renewal.loginMufg(user01, strict=true)", "auth.loginPaynicos(user01, strict=false)"), calls)
    }
}
