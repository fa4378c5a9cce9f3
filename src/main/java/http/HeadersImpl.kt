package http

import h3.v_2

/**
 * Maps each header name to its values. The default holds no headers.
 */
class HeadersImpl(values: Map<String, List<String>> = emptyMap()) :
    v_2(true, values), Headers
{
    override fun toString(): String = "Headers ${a()}"
}
