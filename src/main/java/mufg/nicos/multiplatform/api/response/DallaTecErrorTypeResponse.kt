/*
 * Aliases DallaTecErrorType for response code; no separate type exists.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.DallaTecErrorType

typealias DallaTecErrorTypeResponse = DallaTecErrorType
