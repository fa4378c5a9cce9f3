/*
 * Defines a two-valued Parcelable choice, WITHIN or WITHOUT, which DallaTecRegisterModel uses as
 * its default.
 */
package jp.branovo.cr.dallatec.register.register.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class FeeInclusionTypeModel: Parcelable {
  WITHIN,

  WITHOUT,

  ;

  companion object
}
