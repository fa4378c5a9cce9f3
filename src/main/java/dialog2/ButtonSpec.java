/*
 * Immutable value pairing a result code with a card print info result and a MyNumberInfo object,
 * all set once in the constructor and never changed.
 */
package dialog2;

import nfc.MyNumberCardResult;
import nfc.MyNumberInfo;

public final class ButtonSpec {
    public final int resultCode;
    public final MyNumberCardResult cardPrintInfo;
    public final MyNumberInfo myNumberInfo;

    /**
     * The message argument is accepted but never stored.
     */
    public ButtonSpec(int resultCode, String message, MyNumberCardResult cardPrintInfo, MyNumberInfo myNumberInfo) {
        this.resultCode = resultCode;
        this.cardPrintInfo = cardPrintInfo;
        this.myNumberInfo = myNumberInfo;
    }
}
