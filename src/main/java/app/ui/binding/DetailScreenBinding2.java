/*
 * Concrete binding for a screen with a toolbar, constraint Groups, and error and loading views.
 * The constructor maps 23 binding slots through sViewsWithIds, passes the ones the base class
 * keeps to ErrorLoadingBinding, and schedules a first pass. The only binding work is setting the
 * toolbar title. A single dirty bit guards it: invalidateAll sets the bit and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class DetailScreenBinding2 extends ErrorLoadingBinding {
   /**
    * View id to slot index for the 23-slot array. Slots 0 (root) and 1 (toolbar) are not listed
    * and are found through their tags. Slots 2, 3, 6 to 11 and 13 to 16 are mapped but never
    * passed on.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 from the constructor until invalidateAll sets it to 1, the only bit executeBindings tests.
    */
   public long bindingFlags;

   static {
      sViewsWithIds.put(2131297287, 2);
      sViewsWithIds.put(2131298066, 3);
      sViewsWithIds.put(2131297629, 4);
      sViewsWithIds.put(2131298122, 5);
      sViewsWithIds.put(2131297662, 6);
      sViewsWithIds.put(2131297135, 7);
      sViewsWithIds.put(2131297830, 8);
      sViewsWithIds.put(2131297831, 9);
      sViewsWithIds.put(2131297126, 10);
      sViewsWithIds.put(2131296929, 11);
      sViewsWithIds.put(2131296863, 12);
      sViewsWithIds.put(2131297136, 13);
      sViewsWithIds.put(2131297839, 14);
      sViewsWithIds.put(2131297842, 15);
      sViewsWithIds.put(2131297127, 16);
      sViewsWithIds.put(2131296865, 17);
      sViewsWithIds.put(2131297064, 18);
      sViewsWithIds.put(2131297065, 19);
      sViewsWithIds.put(2131296680, 20);
      sViewsWithIds.put(2131298111, 21);
      sViewsWithIds.put(2131298124, 22);
   }

   public DetailScreenBinding2(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 23, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private DetailScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
      // Slot order differs from parameter order; for example, the action button is slot 20, the
      // error view 21 and the loading view 22. A changed table hands the wrong view to the base
      // class, or makes a cast fail.
      super(bindingComponent, view, (AppCompatButton)mapBindings[20], (View)mapBindings[12], (View)mapBindings[17], (Group)mapBindings[18], (Group)mapBindings[19], (ScrollView)mapBindings[4], (ErrorView)mapBindings[21], (LinearLayout)mapBindings[5], (LoadingView)mapBindings[22], (ToolbarView)mapBindings[1]);
      this.bindingFlags = -1L;
      ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
      // Clears the toolbar's tag now that mapBindings has located it.
      this.toolbarView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The snapshot and the reset happen under one lock, so a flag set by invalidateAll on
      // another thread is never dropped between the read and the clear.
      synchronized(this){
         dirtyFlags = this.bindingFlags;
         this.bindingFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll, so this fixed title id is written on the first pass
      // and after each later invalidateAll, not on every pass.
      if ((dirtyFlags & 1L) != 0L) {
         ToolbarBindingAdapters.setTitle(this.toolbarView, 2131951948);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){
         // Read under the lock so a flag set from another thread is seen.
         return this.bindingFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so no field change ever calls for a rebind.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this){
         this.bindingFlags = 1L;
      }
      // Schedules executeBindings instead of running it now; until that runs, hasPendingBindings
      // reports true.
      this.requestRebind();
   }
}
