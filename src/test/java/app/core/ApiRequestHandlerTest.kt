/*
 * Checks how ApiRequestHandler turns what execute returns or throws into a single Success or
 * Failure emitted from flow. handler wraps a block in an anonymous subclass, and run collects
 * exactly one value, so an extra or missing emission fails the test. Every handler in one test
 * shares the errorHandler field. The bad-request test relies on state kept across handlers to tell
 * a first occurrence from a second.
 */
package app.core

import app.error2.BadRequest
import app.error2.Failure
import app.error2.Network
import app.error2.Success
import app.error2.Unknown
import app.error3.BottomSheetData
import app.error3.DialogData
import app.error3.ErrorCode
import app.error3.ErrorType
import app.error3.NicosErrorResponseModel
import app.registry2.CachedItem
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import mufg.nicos.multiplatform.entity.error.NicosApiException
import mufg.nicos.multiplatform.entity.error.PaymentCountLimitExceededException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// The use cases' common error mapping: what execute returns or throws becomes Success or Failure.
class ApiRequestHandlerTest {
    /**
     * An empty parameter object; every execute here ignores its parameters.
     */
    private object Params : UseCaseParameters()

    /**
     * Passed as the error handler to every handler built in this test instance.
     */
    private val errorHandler = CachedItem()

    private fun handler(block: () -> Any?) = object : ApiRequestHandler(Dispatchers.Unconfined, errorHandler) {
        override suspend fun execute(parameters: UseCaseParameters): Any? = block()
    }

    /**
     * single() throws unless the flow emits exactly one value.
     */
    private fun run(block: () -> Any?) = runBlocking { handler(block).flow(Params).single() }

    @Test
    fun resultOfExecuteIsEmittedAsSuccess() {
        assertEquals(Success("ok"), run { "ok" })
    }

    @Test
    fun ioFailureBecomesNetworkError() {
        val error = (run { throw IOException("down") } as Failure).error
        assertTrue(error is Network)
        // A network failure's message ends with the code EA500-001.
        assertTrue(error.message.endsWith("(EA500-001)"))
    }

    @Test
    fun paymentCountLimitGoesBackOneScreen() {
        val error = (run { throw PaymentCountLimitExceededException() } as Failure).error as BadRequest
        // PaymentCountLimitExceededException becomes a BadRequest that asks to go back exactly one
        // screen.
        assertEquals(1, error.numberOfBackScreen)
    }

    @Test
    fun unexpectedExceptionBecomesUnknown() {
        val error = (run { throw IllegalStateException("x") } as Failure).error
        assertTrue(error is Unknown)
        // Any other exception gets the code EA500-002 instead.
        assertTrue(error.message.endsWith("(EA500-002)"))
    }

    @Test
    fun badRequestShowsDialogAndBottomSheetFromSecondOccurrence() {
        val body = NicosErrorResponseModel(
            code = 400, link = "L", message = "server says", errorType = ErrorType.ID_NOT_FOUND_MUFG,
        )
        val fail = { throw NicosApiException(HttpStatusCode.BadRequest, body) }
        // The first occurrence carries the server's message as dialog text, with no bottom sheet.
        val first = (run(fail) as Failure).error as BadRequest
        assertEquals(ErrorCode.ID_NOT_FOUND_MUFG, first.errorType)
        assertEquals(DialogData("server says", null), first.dialogData)
        assertNull(first.bottomSheetData)

        // The same failure again, through a newly built handler, now brings a bottom sheet taken
        // from the ErrorCode's title and link. The count that decides this therefore outlives a
        // single handler.
        val second = (run(fail) as Failure).error as BadRequest
        val sheet: BottomSheetData? = second.bottomSheetData
        assertNotNull(sheet)
        assertEquals(ErrorCode.ID_NOT_FOUND_MUFG.title, sheet!!.title)
        assertEquals(ErrorCode.ID_NOT_FOUND_MUFG.linkUrl, sheet.link.url)
    }

    @Test
    fun everyServerErrorTypeMapsToTheErrorCodeOfTheSameName() {
        // Loops over every ErrorType, so a server type added without an ErrorCode of the same name
        // fails here.
        ErrorType.values().forEach { type ->
            val body = NicosErrorResponseModel(code = 400, link = "L", message = "m", errorType = type)
            val error = (run { throw NicosApiException(HttpStatusCode.BadRequest, body) } as Failure).error as BadRequest
            assertEquals(type.name, error.errorType?.name)
        }
    }

    @Test
    fun badRequestOutsideDialogRangeHasNoDialog() {
        val body = NicosErrorResponseModel(code = 400, link = "L", message = "m", errorType = ErrorType.DEFAULT_ERROR)
        val error = (run { throw NicosApiException(HttpStatusCode.BadRequest, body) } as Failure).error as BadRequest
        // DEFAULT_ERROR still maps to a BadRequest but, unlike ID_NOT_FOUND_MUFG, carries no
        // dialog.
        assertNull(error.dialogData)
    }

    @Test
    fun unmappedStatusDropsServerMessage() {
        val body = NicosErrorResponseModel(code = 502, link = "L", message = "server says")
        // A 502 does not become a BadRequest: it is Unknown, and its message ends with the generic
        // code rather than carrying the server's text.
        val error = (run { throw NicosApiException(HttpStatusCode.BadGateway, body) } as Failure).error
        assertTrue(error is Unknown)
        assertTrue(error.message.endsWith("(EA500-002)"))
    }
}
