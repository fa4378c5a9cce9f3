/*
 * Holds the screen's view state in a ViewModel: a mutable StateFlow seeded with a state built from
 * false, and a read-only view of that same flow. Writers emit through the mutable flow and
 * observers collect the read-only one.
 */
package app.service.state;

import androidx.lifecycle.ViewModel;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends ViewModel {
    public final MutableStateFlow<AppDeQuareVelServiceDetailViewState> _state = StateFlowKt.MutableStateFlow(new AppDeQuareVelServiceDetailViewState(false));
    /**
     * asStateFlow wraps _state, so every value written there shows up here.
     */
    public final StateFlow<AppDeQuareVelServiceDetailViewState> state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);

    /** The service detail screen's names for the two flows. */
    public MutableStateFlow<AppDeQuareVelServiceDetailViewState> getMutableUiState() {
        return _state;
    }

    public StateFlow<AppDeQuareVelServiceDetailViewState> getUiState() {
        return state;
    }
}
