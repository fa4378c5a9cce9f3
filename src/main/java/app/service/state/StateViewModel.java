package app.service.state;

import androidx.lifecycle.ViewModel;


import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.flow.u0_2;

public final class StateViewModel extends ViewModel {
    /**
     * The initial view state is built once, when each view model instance is created.
     */
    public final t0_2 _state = u0_2.a(new AppDeQuareVelServiceDetailViewState(false, 1, null));
    public final a0_2 state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
}
