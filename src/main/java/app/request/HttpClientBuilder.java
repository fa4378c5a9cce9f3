/*
 * Holds client settings: ten retries, the default ApplyAmountParam policy, and a handler that
 * starts unset.
 */
package app.request;

import appcontext.ApplicationContext;

public final class HttpClientBuilder extends engine.BaseScreen {

  public final int maxRetries;

  public final ApplyAmountParam policy = ApplyAmountParam.DEFAULT;

  public ApplicationContext handler;

  public HttpClientBuilder() {
    maxRetries = 10;
  }
}
