/*
 * Saves the state of a suspended HttpClient.execute call. Resuming stores the result, sets the top
 * bit of label, and re-enters execute with null as its first argument and this object.
 */
package app.request;

public final class ExecuteContinuation extends coroutinejvm.ContinuationImpl {

  public Object result;

  public int label;

  public final HttpClient owner;

  public shared.EventItem item;

  public HttpClient client;

  public ExecuteContinuation(HttpClient commonSwapCallImpl2, coroutinejvm.ContinuationImpl continuation) {
    super(continuation);
    owner = commonSwapCallImpl2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
