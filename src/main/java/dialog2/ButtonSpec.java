package dialog2;

public final class ButtonSpec {
    public final int buttonId;
    public final FillInSetTarget action;
    public final AfterExchangePoint onResult;

    /**
     * The label argument is accepted but never stored.
     */
    public ButtonSpec(int buttonId, String label, FillInSetTarget action, AfterExchangePoint onResult) {
        this.buttonId = buttonId;
        this.action = action;
        this.onResult = onResult;
    }
}
