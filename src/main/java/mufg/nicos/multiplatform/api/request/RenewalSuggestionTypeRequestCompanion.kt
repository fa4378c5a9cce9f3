/*
 * Returns RenewalSuggestionType's serializer through kotlinx.serialization's reified lookup.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import app.nicos.request.RenewalSuggestionType

object RenewalSuggestionTypeRequestCompanion {
  /**
   * The type argument picks the imported top-level serializer<T>(), not this object's own
   * serializer().
   */
  fun serializer(): KSerializer<RenewalSuggestionType> = serializer<RenewalSuggestionType>()
}
