package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * The body of the next statement page (app.api.RenewalApi). No field of it is read in the tree,
 * so it declares none; the shared client's JSON skips the keys it does not know.
 */
@Serializable
class RenewalNextStatementResponse
