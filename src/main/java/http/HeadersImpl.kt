/*
 * Read-only, case-insensitive header map built from a name-to-values map.
 */
package http

import io.ktor.http.Headers
import io.ktor.util.StringValuesImpl

class HeadersImpl(values: Map<String, List<String>> = emptyMap()) :
    StringValuesImpl(true, values), Headers
{
    override fun toString(): String = "Headers ${entries()}"
}
