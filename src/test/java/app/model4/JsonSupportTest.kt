/*
 * Calls JsonSupport.decodeAllKeysRequired with a JSON string and a sample object of the target
 * type. It then compares either the decoded result or the message of the JsonSyntaxException.
 */
package app.model4

import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// Decoding with every key required: nested keys count, extra keys do not, and a key of the wrong
// kind is refused like a missing one.
class JsonSupportTest {

    /**
     * Every property has a default, yet the decoder must report an absent key rather than fall
     * back to that default.
     */
    data class Inner(val code: Int = 0)
    data class Outer(val name: String = "", val inner: Inner = Inner())

    /**
     * expected gives only the target type and shape. Its values never show up in a result, since
     * the first test gets "card" and 7 back.
     */
    private val expected = Outer("x", Inner(1))

    @Test
    fun aCompleteObjectDecodesAndExtraKeysAreIgnored() {
        val decoded = JsonSupport.decodeAllKeysRequired("""{"name":"card","inner":{"code":7},"extra":true}""", expected)
        assertEquals(Outer("card", Inner(7)), decoded)
    }

    @Test
    fun aMissingNestedKeyOrAWrongKindIsRefused() {
        val missing = assertThrows(JsonSyntaxException::class.java) {
            JsonSupport.decodeAllKeysRequired("""{"name":"card","inner":{}}""", expected)
        }
        // The message names the leaf key, code, not the path through inner.
        assertEquals("missing required field 'code'", missing.message)
        val wrongKind = assertThrows(JsonSyntaxException::class.java) {
            JsonSupport.decodeAllKeysRequired("""{"name":5,"inner":{"code":7}}""", expected)
        }
        // A number where a string belongs gets its own message, distinct from a missing key.
        assertEquals("invalid type value for field 'name'", wrongKind.message)
    }
}
