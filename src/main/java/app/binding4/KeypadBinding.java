/*
 * Holds twelve keypad buttons (eleven AppCompatButtons plus a backspace ImageButton), four icon
 * images and a ScreenViewModel stored in mPresenter. KeypadFullBinding fills the views and
 * implements setKeyListener. Click handling there reads mPresenter, so the value passed to
 * setKeyListener decides where key presses go, and inflate gives callers a typed instance for
 * R.layout.view_passcode.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tasks.ScreenViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class KeypadBinding extends ViewDataBinding {

  /**
   * Arguments must come in this order: keypadButton0 to keypadButton10, then backspaceButton, then
   * icon1 to icon4. KeypadFullBinding depends on that order when it passes slots.
   */
  public KeypadBinding(final DataBindingComponent bindingComponent, final View root,
        final AppCompatButton keypadButton0,
        final AppCompatButton keypadButton1,
        final AppCompatButton keypadButton2,
        final AppCompatButton keypadButton3,
        final AppCompatButton keypadButton4,
        final AppCompatButton keypadButton5,
        final AppCompatButton keypadButton6,
        final AppCompatButton keypadButton7,
        final AppCompatButton keypadButton8,
        final AppCompatButton keypadButton9,
        final AppCompatButton keypadButton10,
        final ImageButton backspaceButton, final ImageView icon1,
        final ImageView icon2, final ImageView icon3,
        final ImageView icon4) {
    // No observable fields are tracked, so onFieldChange in the subclass is never needed to react.
    super(bindingComponent, root, 0);
    this.keypadButton0 = keypadButton0;
    this.keypadButton1 = keypadButton1;
    this.keypadButton2 = keypadButton2;
    this.keypadButton3 = keypadButton3;
    this.keypadButton4 = keypadButton4;
    this.keypadButton5 = keypadButton5;
    this.keypadButton6 = keypadButton6;
    this.keypadButton7 = keypadButton7;
    this.keypadButton8 = keypadButton8;
    this.keypadButton9 = keypadButton9;
    this.keypadButton10 = keypadButton10;
    this.backspaceButton = backspaceButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
  }

  // views
  public final AppCompatButton keypadButton0;
  public final AppCompatButton keypadButton1;
  public final AppCompatButton keypadButton2;
  public final AppCompatButton keypadButton3;
  public final AppCompatButton keypadButton4;
  public final AppCompatButton keypadButton5;
  public final AppCompatButton keypadButton6;
  public final AppCompatButton keypadButton7;
  public final AppCompatButton keypadButton8;
  public final AppCompatButton keypadButton9;
  public final AppCompatButton keypadButton10;
  public final ImageButton backspaceButton;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final ImageView icon4;
  // variables
  public ScreenViewModel mPresenter;

  /**
   * Returns the object last given to setKeyListener, or null if none has been set yet.
   */
  public ScreenViewModel getKeyListener() {
    return mPresenter;
  }

  /**
   * Implementations must store the listener in mPresenter, because that field is what the click
   * callback reads.
   */
  public abstract void setKeyListener(ScreenViewModel keyListener);

  public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the binding class for R.layout.view_passcode. A class that is not a
    // KeypadBinding causes a ClassCastException at the assignment.
    return DataBindingUtil.inflate(inflater, R.layout.view_passcode, root, attachToRoot);
  }
}
