/*
 * WebView value callback that resumes a waiting coroutine with the received string parsed as a
 * boolean. In mode 0, an error thrown by the resume is passed to the continuation as a failure.
 * Any other mode logs the error and resumes with true instead. The SeamlessWebView argument is
 * accepted but not stored.
 */
package app.webview;

import android.webkit.ValueCallback;


import jp.branovo.cr.webview.seamless.ui.SeamlessWebView;

import kotlinx.coroutines.m_2;

import app.common2.ResultKt;

import app.logging.Logger;

import app.api.model.PreDrawState;
import app.api.model.UnitValue;

public final class BooleanValueCallback implements ValueCallback {
    /**
     * 0 selects passing failures on. Any other value selects logging and resuming with true.
     */
    public final int mode;
    public final m_2 continuation;

    public BooleanValueCallback(SeamlessWebView seamlessWebView, m_2 cancellableContinuation, int mode) {
        this.mode = mode;
        this.continuation = cancellableContinuation;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // result changes only when resumeWith throws, and exceptionOrNull is checked on it
        // afterwards.
        Object result = UnitValue.suspended;
        m_2 cancellableContinuation = this.continuation;
        switch (this.mode) {
            case 0: {
                String value = (String) obj;
                try {
                    int flag = PreDrawState.flag;
                    // Boolean.parseBoolean gives true only for "true", ignoring case. null or any
                    // other text, including a quoted "\"true\"", gives false.
                    cancellableContinuation.resumeWith(Boolean.valueOf(Boolean.parseBoolean(value)));
                } catch (Throwable error) {
                    int flag = PreDrawState.flag;
                    result = ResultKt.failure(error);
                }
                Throwable failure = PreDrawState.exceptionOrNull(result);
                if (failure != null) {
                    // The error is wrapped with createFailure so that the continuation resumes
                    // exceptionally.
                    cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(failure));
                }
                break;
            }
            default: {
                String value = (String) obj;
                try {
                    int flag = PreDrawState.flag;
                    cancellableContinuation.resumeWith(Boolean.valueOf(Boolean.parseBoolean(value)));
                } catch (Throwable error) {
                    int flag = PreDrawState.flag;
                    result = ResultKt.failure(error);
                }
                Throwable failure = PreDrawState.exceptionOrNull(result);
                // Failures are logged and the continuation resumes with true.
                if (failure != null) {
                    Logger.INSTANCE.d(failure);
                    cancellableContinuation.resumeWith(true);
                }
                break;
            }
        }
    }
}
