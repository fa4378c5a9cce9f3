/*
 * Saves the suspended state of HttpClient.handleResponse, including the context, date and
 * callback. On resume it records the result, sets the top bit of label, and re-enters
 * handleResponse with nulls and itself.
 */
package app.request;

public final class ResponseContinuation extends coroutinejvm.ContinuationImpl {

  public Object result;

  public int label;

  public final HttpClient owner;

  public HttpClient client;

  public coroutines2.CoroutineContext context;

  public app.calendar.GMTDate date;

  public DetectionCallback callback;

  public ResponseContinuation(HttpClient commonSwapCallImpl2, coroutinejvm.ContinuationImpl continuation) {
    super(continuation);
    owner = commonSwapCallImpl2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.handleResponse(null, null, null, this);
  }
}
