/*
 * Parcelable wrapper letting a list of statement rows travel inside a Bundle.
 */
package jp.branovo.cr.top.details.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DetailsStatements(
    var statements: List<StatementModel>
) : Parcelable
