/*
 * A Parcelable snapshot of the split-confirm screen: an optional model plus loading, error,
 * completion and content flags. The defaults describe a screen that is still loading.
 */
package torrivo

import android.os.Parcelable
import jp.branovo.cr.split.confirm.model.TorriVoModel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TorriVoViewState(
    val torriVoModel: TorriVoModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isExecuteSplitCompleted: Boolean = false,
    val isVisibleContent: Boolean = true,
) : Parcelable
