/*
 * Aliases RenleLixStatus for response code; no separate type exists.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RenleLixStatus

typealias RenleLixStatusResponse = RenleLixStatus
