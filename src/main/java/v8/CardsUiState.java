package v8;

public abstract class CardsUiState {
    /**
     * Created once when the class is initialized.
     */
    public static final CtorMarkerThree Companion = new CtorMarkerThree(null);
}
