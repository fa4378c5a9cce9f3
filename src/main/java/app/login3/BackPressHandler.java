/*
 * An androidx back-press callback built with its initial enabled state and an int request code.
 * The request code is kept in a public field.
 */
package app.login3;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
  public final int requestCode;

  public BackPressHandler(final boolean enabled, final int requestCode) {
    super(enabled);
    this.requestCode = requestCode;
  }

  private final void clearPending() {
  }

  private final void resetState() {
  }

  @Override
  public void handleOnBackPressed() {
    int requestCode = this.requestCode;
  }
}
