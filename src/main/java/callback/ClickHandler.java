/*
 * Receives clicks from many views in one method, told apart by source id.
 */
package callback;

import android.view.View;

/**
 * The data-binding compiler's click callback target: a binding that hands out ClickListeners
 * receives their clicks here, told apart by the listener's source id.
 */
public interface ClickHandler {
    /**
     * callbackArg_0 is the view that was clicked.
     */
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
