package v8;

import app.revo.allselect.CtorMarkerThree;

public abstract class CardsUiState {
    /**
     * Created once when the class is initialized.
     */
    public static final CtorMarkerThree Companion = new CtorMarkerThree(null);
}
