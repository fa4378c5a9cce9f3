package jp.branovo.bk.openaccount.view.screen;

import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import app.jsbridge.JsSuccessCallback;

/**
 * WebViewFragmentの処理を{@link #run()}で実行するRunnableクラス. (R8 had merged datatransport's
 * DefaultScheduler task into this class; that case ran only inside the library and is left out.)
 */
public final class DispatchRunnable implements Runnable {

    public final int actionIndex;
    public final Object context;
    public final Object payloadA;
    public final Object payloadB;
    public final Object owner;

    public DispatchRunnable(Object owner, Object context, Object payloadA,
                            Object payloadB, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
        this.context = context;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
    }

    @Override
    public final void run() {
        // Index 0 expects owner to be a WebViewFragment and payloads of an SdkEventHandler and a
        // JsSuccessCallback. A mismatched type throws ClassCastException.
        switch (actionIndex) {
            case 0:
                ((WebViewFragment) owner).handleSdkResponse(context, (SdkEventHandler) payloadA, (JsSuccessCallback) payloadB);
                break;
        }
    }
}
