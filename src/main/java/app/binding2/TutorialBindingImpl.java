/*
 * Concrete binding for a tutorial screen. It derives from BindingBase rather than from a typed
 * abstract binding, so it exposes no view fields. The public constructor requests ten slots from
 * mapBindings, where slot 0 is the tagged root and nine more views are placed by the ids in
 * viewIdMap. The private constructor casts every slot into locals, clears the root tag, tags the
 * view and invalidates. Because nothing is stored or observed, the binding life cycle reduces to
 * setting, testing and clearing dirtyFlags under a lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;
import jp.branovo.cr.views.tutorial.TutorialVideoView;

public final class TutorialBindingImpl extends BindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public TutorialBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
  }

  private TutorialBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Zero local observed fields are declared, which is why onFieldChange always reports no
    // change.
    super(bindingComponent, view, 0);
    // Each slot is cast into a local only. A view of another type at that slot fails the cast, and
    // none of these views is reachable through this binding once the constructor returns.
    @NonNull AppCompatButton registerButton = (AppCompatButton)bindings[8];
    @NonNull AppCompatButton skipButton = (AppCompatButton)bindings[9];
    @NonNull Guideline guideline = (Guideline)bindings[1];
    @NonNull Guideline guideline6 = (Guideline)bindings[2];
    @NonNull TextView descriptionText = (TextView)bindings[7];
    @NonNull TextView titleText = (TextView)bindings[6];
    @NonNull TutorialVideoView tutorialVideoView = (TutorialVideoView)bindings[4];
    @NonNull FrameLayout frameLayout = (FrameLayout)bindings[3];
    @NonNull View separatorView = (View)bindings[5];
    @NonNull ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, and again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0x0L;
      }
  }
  static {
      viewIdMap.put(R.id.guideline1, 1);
      viewIdMap.put(R.id.guideline2, 2);
      viewIdMap.put(R.id.video_container, 3);
      viewIdMap.put(R.id.video_view, 4);
      viewIdMap.put(R.id.separator_view, 5);
      viewIdMap.put(R.id.subtitle_text, 6);
      viewIdMap.put(R.id.title_text, 7);
      viewIdMap.put(R.id.cancel_button, 8);
      viewIdMap.put(R.id.skip_button, 9);
  }
}
