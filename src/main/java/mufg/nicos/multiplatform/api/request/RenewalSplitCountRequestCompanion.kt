/*
 * Returns CountSerializer, typed as KSerializer<RenewalSplitCount>, for callers that need
 * RenewalSplitCount's serializer.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.KSerializer
import app.nicos.request.CountSerializer
import app.nicos.request.RenewalSplitCount

object RenewalSplitCountRequestCompanion {
  fun serializer(): KSerializer<RenewalSplitCount> = CountSerializer
}
