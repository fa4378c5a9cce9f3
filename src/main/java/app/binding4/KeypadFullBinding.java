/*
 * Turns keypad clicks into ScreenViewModel calls. The constructor builds twelve ClickListener
 * objects, each numbered, and executeBindings assigns them to the twelve buttons when bit 0x2 is
 * dirty. A click reaches _internalCallbackOnClick with that number, which calls update, cancel or
 * delete on whatever setKeyListener last stored. setKeyListener only marks bit 0x1, because each
 * click reads the current mPresenter when it happens.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import callback.ClickListener;
import app.tasks.ScreenViewModel;

public final class KeypadFullBinding extends KeypadBinding implements ClickHandler {

  /**
   * Only slots 13 to 16, the four icons, are found by id. The twelve buttons in slots 1 to 12 are
   * placed by mapBindings from their view tags instead.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Bit 0x1 marks a new key listener and bit 0x2 a full invalidate. The -1 start value is replaced
   * by 0x2 in the constructor.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131297170, 13);
    viewIdMap.put(2131297171, 14);
    viewIdMap.put(2131297172, 15);
    viewIdMap.put(2131297173, 16);
  }
  // listeners
  public final ClickListener keyListener11;
  public final ClickListener keyListener8;
  public final ClickListener keyListener6;
  public final ClickListener keyListener4;
  public final ClickListener keyListener2;
  public final ClickListener keyListener12;
  public final ClickListener keyListener10;
  public final ClickListener keyListener9;
  public final ClickListener keyListener7;
  public final ClickListener keyListener5;
  public final ClickListener keyListener3;
  public final ClickListener keyListener1;

  public KeypadFullBinding(final DataBindingComponent bindingComponent, final View root) {
    // Seventeen slots: the root in slot 0, the buttons in 1 to 12 and the icons in 13 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }
  private KeypadFullBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Slot 11 comes first as keypadButton0, slots 1 to 10 become keypadButton1 to keypadButton10,
    // and slot 12 becomes backspaceButton.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (androidx.appcompat.widget.AppCompatButton) bindings[8]
      , (androidx.appcompat.widget.AppCompatButton) bindings[9]
      , (androidx.appcompat.widget.AppCompatButton) bindings[10]
      , (android.widget.ImageButton) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[16]
      );
    // Clears the tags that mapBindings used to place each button. After this, the tags no longer
    // hold binding markers.
    this.keypadButton0.setTag(null);
    this.keypadButton1.setTag(null);
    this.keypadButton2.setTag(null);
    this.keypadButton3.setTag(null);
    this.keypadButton4.setTag(null);
    this.keypadButton5.setTag(null);
    this.keypadButton6.setTag(null);
    this.keypadButton7.setTag(null);
    this.keypadButton8.setTag(null);
    this.keypadButton9.setTag(null);
    this.keypadButton10.setTag(null);
    this.backspaceButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Links the root to this binding before the listeners are built. Nothing here reads the
    // listeners yet.
    setRootTag(root);
    // listeners
    this.keyListener11 = new ClickListener(this, 11);
    // Like keyListener11 above, each listener gets this binding as handler and a number from 1 to
    // 12 that _internalCallbackOnClick switches on. Creation order does not matter; only which
    // listener executeBindings gives to which button does.
    this.keyListener8 = new ClickListener(this, 8);
    this.keyListener6 = new ClickListener(this, 6);
    this.keyListener4 = new ClickListener(this, 4);
    this.keyListener2 = new ClickListener(this, 2);
    this.keyListener12 = new ClickListener(this, 12);
    this.keyListener10 = new ClickListener(this, 10);
    this.keyListener9 = new ClickListener(this, 9);
    this.keyListener7 = new ClickListener(this, 7);
    this.keyListener5 = new ClickListener(this, 5);
    this.keyListener3 = new ClickListener(this, 3);
    this.keyListener1 = new ClickListener(this, 1);
    // Must follow the listener assignments, because the pass it schedules hands those listeners to
    // the buttons.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The key listener is set through setKeyListener; no variable id is known here.
    return false;
  }

  @Override
  public void setKeyListener(ScreenViewModel keyListener) {
    // No null check is needed for the views. With null, later clicks do nothing, because the
    // callback returns early.
    this.mPresenter = keyListener;
    synchronized(this) {
      // ORs in bit 0x1 so hasPendingBindings reports true. executeBindings attaches no listeners
      // for this bit alone, since clicks read mPresenter at click time.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * Keys 1 to 9 enter their digit, 11 (keypadButton0) enters 0, 10 (keypadButton10) cancels and
   * 12 (the backspace button) deletes; nothing happens while no key listener is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Copied to a local so the null check and the call below use the same object, even if
    // setKeyListener stores another one in between.
    ScreenViewModel keyListener = mPresenter;
    if (keyListener == null) {
      return;
    }
    // keypadButton0 holds listener 11, so pressing it reaches case 11 and calls update(0).
    // keypadButton7 holds listener 7 and falls to default, which calls update(7).
    switch (sourceId) {
      case 10:
        keyListener.cancel();
        break;
      case 11:
        keyListener.update(0);
        break;
      case 12:
        keyListener.delete();
        break;
      default:
        // Handles numbers 1 to 9, each passed through unchanged as the digit.
        keyListener.update(sourceId);
        break;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of ORing, which drops a pending 0x1. Nothing is lost, because
      // 0x1 causes no view change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock, then the views are updated outside it. A
    // flag set during the update stays for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are only attached when 0x2 is set, that is after invalidateAll. A key listener
    // change alone leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.keypadButton0.setOnClickListener(this.keyListener11);
      this.keypadButton1.setOnClickListener(this.keyListener1);
      this.keypadButton2.setOnClickListener(this.keyListener2);
      this.keypadButton3.setOnClickListener(this.keyListener3);
      this.keypadButton4.setOnClickListener(this.keyListener4);
      this.keypadButton5.setOnClickListener(this.keyListener5);
      this.keypadButton6.setOnClickListener(this.keyListener6);
      this.keypadButton7.setOnClickListener(this.keyListener7);
      this.keypadButton8.setOnClickListener(this.keyListener8);
      this.keypadButton9.setOnClickListener(this.keyListener9);
      this.keypadButton10.setOnClickListener(this.keyListener10);
      this.backspaceButton.setOnClickListener(this.keyListener12);
    }
  }
}
