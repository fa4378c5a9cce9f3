/*
 * Builds a card binding whose root is a CardView, by walking the inflated tree once and placing
 * the card and nineteen views into a twenty-slot array by id. Only the root card is passed to the
 * parent class; every other view is cast to its expected class and dropped as a local. The
 * constructor then clears the card's tag, tags the root with this binding and marks it dirty, and
 * each rebind just resets the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.databinding3.CardViewBinding;

import jp.branovo.cr.top.top.home.ui.invoice.TopStatementEntryView;

public final class TopStatementBindingImpl extends CardViewBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Nineteen ids fill slots 1 to 19 after the root card in slot 0, giving the array size of 20
    // used below.
    sViewsWithIds.put(2131297903, 1);
    sViewsWithIds.put(2131297862, 2);
    sViewsWithIds.put(2131297960, 3);
    sViewsWithIds.put(2131297961, 4);
    sViewsWithIds.put(2131297919, 5);
    sViewsWithIds.put(2131297920, 6);
    sViewsWithIds.put(2131297187, 7);
    sViewsWithIds.put(2131297074, 8);
    sViewsWithIds.put(2131297276, 9);
    sViewsWithIds.put(2131296696, 10);
    sViewsWithIds.put(2131297875, 11);
    sViewsWithIds.put(2131297877, 12);
    sViewsWithIds.put(2131297711, 13);
    sViewsWithIds.put(2131298150, 14);
    sViewsWithIds.put(2131298151, 15);
    sViewsWithIds.put(2131298152, 16);
    sViewsWithIds.put(2131297188, 17);
    sViewsWithIds.put(2131297713, 18);
    sViewsWithIds.put(2131297179, 19);
  }

  public TopStatementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No included layouts are passed, so every slot holds a plain view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private TopStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 0 cast to CardView, so the layout's root must be a CardView or
    // construction fails here.
    super(bindingComponent, root
        , (CardView) bindings[0]
        );

    // views with ids that are not kept as fields
    AppCompatButton boundView10 = (AppCompatButton) bindings[10];
    // All nineteen non-root slots are cast and then discarded. Each cast checks the class found at
    // that id, so changing a view's class in the layout, for example turning the slot-14 entry
    // view into a plain View, throws ClassCastException during construction.
    Group boundView8 = (Group) bindings[8];
    ImageView boundView19 = (ImageView) bindings[19];
    ImageView boundView7 = (ImageView) bindings[7];
    ImageView boundView17 = (ImageView) bindings[17];
    AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
    Space boundView13 = (Space) bindings[13];
    Space boundView18 = (Space) bindings[18];
    TextView boundView2 = (TextView) bindings[2];
    TextView boundView11 = (TextView) bindings[11];
    TextView boundView12 = (TextView) bindings[12];
    TextView boundView1 = (TextView) bindings[1];
    TextView boundView5 = (TextView) bindings[5];
    TextView boundView6 = (TextView) bindings[6];
    TextView boundView3 = (TextView) bindings[3];
    TextView boundView4 = (TextView) bindings[4];
    TopStatementEntryView boundView14 = (TopStatementEntryView) bindings[14];
    TopStatementEntryView boundView15 = (TopStatementEntryView) bindings[15];
    TopStatementEntryView boundView16 = (TopStatementEntryView) bindings[16];

    // topStatementWidget is a field of the parent class; it has to be set during the super call,
    // or this line throws NullPointerException.
    this.topStatementWidget.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and schedules a rebind, so hasPendingBindings() stays true until
    // executeBindings() runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
        // Zeroing the flags is the whole pass; none of the nineteen views is written.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
