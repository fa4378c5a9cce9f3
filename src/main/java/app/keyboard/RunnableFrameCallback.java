/*
 * Adapts a Runnable to a Choreographer frame callback, so the runnable runs whenever the callback
 * fires. doFrame ignores the frame time.
 */
package app.keyboard;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
  // Variant selector; every variant runs the runnable.
  public final int kind;
  public final Runnable runnable;

  public RunnableFrameCallback(Runnable runnable, int kind) {
    this.kind = kind;
    this.runnable = runnable;
  }

  @Override
  public void doFrame(long frameTime) {
    runnable.run();
  }
}
