/*
 * Emits ClickUseGiftButton on viewModelScope; with no subscribed collector the event is dropped.
 */
package mirerex.exchangedetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ExchangedDetailViewModel.clickUseGift(
    url: String
) = viewModelScope.launch {
    eventFlow.emit(ClickUseGiftButton(url))
}
