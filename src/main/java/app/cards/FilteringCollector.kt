/*
 * Turns a DetailsViewState collector into a Boolean? one, forwarding every state's flag, repeats
 * and nulls included.
 */
package app.cards

import app.carddetails.DetailsViewState
import kotlinx.coroutines.flow.FlowCollector

// DetailsViewState から表示フラグだけを取り出して下流へ流す
class FilteringCollector(
    val upstream: FlowCollector<Boolean?>,
) : FlowCollector<DetailsViewState> {

    override suspend fun emit(value: DetailsViewState) {
        upstream.emit(value.isVisibleAppDeQuareVelButton)
    }
}
