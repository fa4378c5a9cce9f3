/*
 * Saves the suspended state of HttpClient.process, including the context and GMTDate values.
 * Resuming stores the result, marks the top bit of label, and calls process again with null
 * arguments and this continuation.
 */
package app.request;

public final class ProcessContinuation extends coroutinejvm.ContinuationImpl {

  public Object result;

  public int label;

  public final HttpClient owner;

  public shared.EventItem item;

  public HttpClient client;

  public coroutines2.CoroutineContext context;

  public app.calendar.GMTDate date;

  public ProcessContinuation(HttpClient commonSwapCallImpl2, coroutinejvm.ContinuationImpl continuation) {
    super(continuation);
    owner = commonSwapCallImpl2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.process(null, null, null, null, this);
  }
}
