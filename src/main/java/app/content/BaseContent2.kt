/*
 * Declares a sealed content base whose type, length and status default to null and whose
 * properties default to a shared marker.
 */
package app.content

import http.ContentType
import http.HttpStatus
import http.PrimaryMarkerHolder

sealed class Content2 {
    open val contentType: ContentType?
        get() = null

    open val contentLength: Long?
        get() = null

    open val status: HttpStatus?
        get() = null

    open val properties: PrimaryMarkerHolder
        get() = PrimaryMarkerHolder.MARKER
}
