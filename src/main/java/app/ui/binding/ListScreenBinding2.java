/*
 * Concrete binding over FormScreenBinding2. The constructor maps 15 slots, passes eight to the
 * base class and requests a first pass. One dirty bit guards the toolbar setup, which writes a
 * primary icon, a secondary icon and a title from fixed resource ids. invalidateAll sets the bit
 * and schedules a pass; executeBindings takes the bit and clears it under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ListScreenBinding2 extends FormScreenBinding2 {
   /**
    * Slots 2, 3, 5, 7, 8 and 9 are mapped but not passed on. Slot 0 (root) and slot 1 (toolbar)
    * are absent and found through tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long bindingFlags;

   static {
      sViewsWithIds.put(2131297287, 2);
      sViewsWithIds.put(2131298066, 3);
      sViewsWithIds.put(2131297629, 4);
      sViewsWithIds.put(2131297790, 5);
      sViewsWithIds.put(2131297789, 6);
      sViewsWithIds.put(2131297791, 7);
      sViewsWithIds.put(2131296928, 8);
      sViewsWithIds.put(2131298017, 9);
      sViewsWithIds.put(2131298016, 10);
      sViewsWithIds.put(2131297290, 11);
      sViewsWithIds.put(2131296690, 12);
      sViewsWithIds.put(2131298111, 13);
      sViewsWithIds.put(2131298124, 14);
   }

   public ListScreenBinding2(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 15, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ListScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
      // titleView is slot 6 and messageView slot 10. The base class stores them in parameter
      // order, so the slot decides which view is which, not the table order.
      super(bindingComponent, view, (AppCompatButton)mapBindings[12], (FrameLayout)mapBindings[11], (ScrollView)mapBindings[4], (TextView)mapBindings[6], (TextView)mapBindings[10], (ErrorView)mapBindings[13], (LoadingView)mapBindings[14], (ToolbarView)mapBindings[1]);
      this.bindingFlags = -1L;
      ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
      this.toolbarView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this){
         dirtyFlags = this.bindingFlags;
         this.bindingFlags = 0L;
      }

      // All three toolbar setters run together only when bit 1 is set: on the first pass and after
      // each invalidateAll.
      if ((dirtyFlags & 1L) != 0L) {
         ToolbarBindingAdapters.setPrimaryIcon(this.toolbarView, 2131231012);
         ToolbarBindingAdapters.setSecondaryIcon(this.toolbarView, 2131231049);
         ToolbarBindingAdapters.setTitle(this.toolbarView, 2131951988);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){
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
      return false;
   }

   @Override
   public void invalidateAll() {
      // Setting 1 rather than OR-ing is enough because there is only one bit.
      synchronized(this){
         this.bindingFlags = 1L;
      }
      // Schedules executeBindings; until it runs, hasPendingBindings returns true.
      this.requestRebind();
   }
}
