/*
 * Builds the screen binding by walking the inflated tree once, filling a twenty-slot array with
 * views by id and with the bindings of two included layouts. The private constructor hands fifteen
 * slots to the parent, links both nested bindings to this one, clears layout tags and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flag first and then on the point card and card loading bindings, in that order, so
 * a single pass refreshes the whole tree.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeLayoutBindingImpl extends HomeLayoutBinding  {

  public static final  ViewDataBinding.IncludedLayouts sIncludes;

  public static final  SparseIntArray sViewsWithIds;
  static {
    // Twenty slots: 0 for the root, 1 for rootLayout, 2 and 3 for the included bindings, and 4 to
    // 19 for the ids listed below; this count must match the array size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The include found under the slot-0 view is inflated as a nested binding and stored in slot
    // 3, which becomes cardLoadingBinding.
    sIncludes.setIncludes(0, 
            new String[] {"view_card_loading"},
            new int[] {3},
            new int[] {2131493222});
    // The include inside rootLayout (slot 1) is stored in slot 2, which becomes pointCardBinding;
    // the two includes sit at different depths of the tree.
    sIncludes.setIncludes(1, 
            new String[] {"item_home_point_card"},
            new int[] {2},
            new int[] {2131493055});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one distinct slot from 4 to 19, so no slot is filled twice during the walk.
    sViewsWithIds.put(2131297287, 4);
    sViewsWithIds.put(2131297293, 5);
    sViewsWithIds.put(2131297105, 6);
    sViewsWithIds.put(2131297169, 7);
    sViewsWithIds.put(2131297168, 8);
    sViewsWithIds.put(2131297275, 9);
    sViewsWithIds.put(2131297146, 10);
    sViewsWithIds.put(2131298128, 11);
    sViewsWithIds.put(2131297596, 12);
    sViewsWithIds.put(2131298156, 13);
    sViewsWithIds.put(2131297298, 14);
    sViewsWithIds.put(2131296854, 15);
    sViewsWithIds.put(2131297278, 16);
    sViewsWithIds.put(2131297277, 17);
    sViewsWithIds.put(2131298111, 18);
    sViewsWithIds.put(2131298124, 19);
  }

  public HomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing sIncludes, unlike the other bindings here, lets the walk inflate the included
    // layouts' bindings into slots 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: for example backgroundImage
    // is slot 10 and logoImage slot 8, so adding a view means matching both the id table and this
    // list.
    super(bindingComponent, root
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (app.binding4.BindingBase) bindings[3]
        , (app.databinding3.BlurredCardBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (jp.branovo.cr.views.common.ErrorView) bindings[18]
        , (jp.branovo.cr.views.common.LoadingView) bindings[19]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (jp.branovo.cr.views.common.ToolbarView) bindings[13]
        );

    // views with ids that are not kept as fields
    View boundView15 = (View) bindings[15];
    // Slots 5, 6, 15, 16 and 17 are cast to confirm their types but are kept only as locals.
    android.widget.LinearLayout boundView6 = (android.widget.LinearLayout) bindings[6];
    android.widget.TextView boundView17 = (android.widget.TextView) bindings[17];
    android.widget.TextView boundView16 = (android.widget.TextView) bindings[16];
    com.google.android.material.appbar.CollapsingToolbarLayout boundView5 =
        (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5];

    // coordinatorLayout is the root from slot 0; its tag is cleared before setRootTag puts this
    // binding there.
    this.coordinatorLayout.setTag(null);
    // make this binding the container of the included bindings
    ViewDataBinding cardLoading = this.cardLoadingBinding;
    // Only a non-null nested binding is linked, so setContainedBinding never receives null.
    if (cardLoading != null) {
        setContainedBinding(cardLoading);
    }
    ViewDataBinding pointCard = this.pointCardBinding;
    if (pointCard != null) {
        setContainedBinding(pointCard);
    }
    // rootLayout hosts an include, and its tag is cleared as well so no tag from inflation is left
    // on it.
    this.rootLayout.setTag(null);
    // Runs only after every field and container link is set, because invalidateAll() then refreshes the
    // included bindings too.
    setRootTag(root);
    // Because the nested bindings are already linked, this call marks them dirty as well as this
    // binding.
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
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set; bits 0 and 1 stay clear. After construction, hasPendingBindings()
        // is therefore true through this flag alone, even before the nested bindings are checked.
        mDirtyFlags = 0x4L;
    }
    // The included bindings are marked dirty before requestRebind(), so that a single pass rebinds all of
    // them.
    pointCardBinding.invalidateAll();
    // Both calls need the nested bindings to be non-null; the constructor checks for null only
    // when linking them.
    cardLoadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The nested checks run outside the lock, so this binding's monitor is not held while another
    // binding is queried; a dirty point card alone still makes the result true.
    if (pointCardBinding.hasPendingBindings()) {
        return true;
    }
    if (cardLoadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Own flags are cleared first, then each nested binding runs its pending work, point card
    // before card loading.
    executeBindingsOn(pointCardBinding);
    executeBindingsOn(cardLoadingBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
