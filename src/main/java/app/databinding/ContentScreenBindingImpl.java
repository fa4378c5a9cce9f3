/*
 * Concrete binding for the detail screen layout. The constructor maps the whole inflated tree into
 * a 46-slot array and casts the needed slots into the base class's fields. It then calls
 * invalidateAll, which sets bit 1 of mDirtyFlags and schedules a rebind. On that pass,
 * executeBindings sets the toolbar title. After the first pass, the title is applied again only
 * when invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ContentScreenBindingImpl extends ContentScreenBinding  {

  /**
   * Maps each listed view id to its slot in the bindings array. Slots 0 and 1 have no entry,
   * because the root and the toolbar are found by their tags instead.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297287, 2);
    sViewsWithIds.put(2131298066, 3);
    sViewsWithIds.put(2131297629, 4);
    sViewsWithIds.put(2131298105, 5);
    sViewsWithIds.put(2131297174, 6);
    sViewsWithIds.put(2131297161, 7);
    sViewsWithIds.put(2131297046, 8);
    sViewsWithIds.put(2131297050, 9);
    sViewsWithIds.put(2131297043, 10);
    sViewsWithIds.put(2131296780, 11);
    sViewsWithIds.put(2131296787, 12);
    sViewsWithIds.put(2131296861, 13);
    sViewsWithIds.put(2131296785, 14);
    sViewsWithIds.put(2131296731, 15);
    sViewsWithIds.put(2131296784, 16);
    sViewsWithIds.put(2131296783, 17);
    sViewsWithIds.put(2131296860, 18);
    sViewsWithIds.put(2131296782, 19);
    sViewsWithIds.put(2131296730, 20);
    sViewsWithIds.put(2131297063, 21);
    sViewsWithIds.put(2131296928, 22);
    sViewsWithIds.put(2131297041, 23);
    sViewsWithIds.put(2131297039, 24);
    sViewsWithIds.put(2131297040, 25);
    sViewsWithIds.put(2131296936, 26);
    sViewsWithIds.put(2131296773, 27);
    sViewsWithIds.put(2131297541, 28);
    sViewsWithIds.put(2131296870, 29);
    sViewsWithIds.put(2131297542, 30);
    sViewsWithIds.put(2131296737, 31);
    sViewsWithIds.put(2131296929, 32);
    sViewsWithIds.put(2131297118, 33);
    sViewsWithIds.put(2131296867, 34);
    sViewsWithIds.put(2131297119, 35);
    sViewsWithIds.put(2131296735, 36);
    sViewsWithIds.put(2131296931, 37);
    sViewsWithIds.put(2131296807, 38);
    sViewsWithIds.put(2131296866, 39);
    sViewsWithIds.put(2131296808, 40);
    sViewsWithIds.put(2131296732, 41);
    sViewsWithIds.put(2131296933, 42);
    sViewsWithIds.put(2131297069, 43);
    sViewsWithIds.put(2131298111, 44);
    sViewsWithIds.put(2131298124, 45);
  }
  /**
   * Bit 1 marks the toolbar setup as pending. The field starts at -1, with all bits set, and the
   * constructor's invalidateAll replaces that with 1.
   */
  public long mDirtyFlags = -1L;

  public ContentScreenBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 46 slots: slot 0 holds the CoordinatorLayout root, slot 1 the toolbar, and slots 2 through
    // 45 the views listed in sViewsWithIds.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 46, null, sViewsWithIds));
  }
  private ContentScreenBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Each cast must line up with the base constructor's parameter order; for example, slot 20
    // becomes titleText and slot 1 becomes toolbarView. Shifting one entry hands a view to the
    // wrong field, or throws ClassCastException if the types differ.
    super(_bindingComponent, _root
        , (TextView) _bindings[20]
        , (TextView) _bindings[15]
        , (TextView) _bindings[41]
        , (TextView) _bindings[36]
        , (TextView) _bindings[31]
        , (AppCompatButton) _bindings[27]
        , (CardView) _bindings[11]
        , (TextView) _bindings[19]
        , (TextView) _bindings[14]
        , (TextView) _bindings[12]
        , (TextView) _bindings[40]
        , (FrameLayout) _bindings[13]
        , (TextView) _bindings[24]
        , (AppCompatButton) _bindings[25]
        , (TextView) _bindings[10]
        , (TextView) _bindings[8]
        , (TextView) _bindings[9]
        , (Group) _bindings[21]
        , (Group) _bindings[43]
        , (TextView) _bindings[35]
        , (ImageView) _bindings[7]
        , (TextView) _bindings[30]
        , (ScrollView) _bindings[4]
        , (ConstraintLayout) _bindings[5]
        , (ErrorView) _bindings[44]
        , (LoadingView) _bindings[45]
        , (ToolbarView) _bindings[1]
        );
    ((CoordinatorLayout) _bindings[0]).setTag(null);
    // The toolbar is found through its tag because it has no id-map entry; clearing the tag
    // afterwards frees it for other uses.
    this.toolbarView.setTag(null);
    setRootTag(_root);
    // Schedules the first pass, so the toolbar title is set without any caller having to request
    // it.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True from construction until executeBindings has run once, and again after each
        // invalidateAll.
        return true;
      }
    }
    return false;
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
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the flag by assignment; bit 1 is the only bit this binding uses.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a concurrent invalidateAll either lands in this
      // pass's copy or leaves a fresh flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Static toolbar setup, applied once after invalidation
    if ((dirtyFlags & 1L) != 0) {
      // Sets the toolbar title from a fixed resource value. This runs on the first pass and after
      // every invalidateAll; a pass with the flag clear skips it.
      ToolbarBindingAdapters.setTitle(this.toolbarView, 2131952200);
    }
  }
}
