/*
 * Bridges an asynchronous HTTP call to a coroutine continuation. A response resumes the
 * continuation with the response itself, and a failure resumes it with a failure result unless the
 * call was already canceled. Invoking this object as a one-argument function cancels the call.
 */
package app.image2;

import http.CallCallback;
import http.HttpCall;
import http.HttpResponse;

import httpimpl.RealHttpCall;

import java.io.IOException;

import functions.OneArgFunction;

import app.api.model.UnitValue;

import app.common2.ResultHelpers;

import kotlinx.coroutines.l_2;
import kotlinx.coroutines.m_2;

public final class CallContinuationCallback implements CallCallback, OneArgFunction {

    public final HttpCall call;
    public final l_2 continuation;

    public CallContinuationCallback(HttpCall call, l_2 continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any error thrown while canceling is swallowed, so this handler never throws and always
        // returns Unit.
        try {
            ((RealHttpCall) this.call).cancel();
        } catch (Throwable unused) {
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onFailure(HttpCall httpCall, IOException iOException) {
        // The failure of a canceled call is dropped, so the continuation is not resumed on this
        // path after cancel().
        if (((RealHttpCall) httpCall).canceled) {
            return;
        }
        ((m_2) this.continuation).resumeWith(ResultHelpers.failure(iOException));
    }

    @Override
    public final void onResponse(HttpCall httpCall, HttpResponse httpResponse) {
        this.continuation.resumeWith(httpResponse);
    }
}
