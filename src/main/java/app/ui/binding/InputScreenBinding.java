/*
 * Concrete binding for an input screen. The constructor maps 17 slots through sViewsWithIds,
 * passes eleven of them to InputFormBinding and requests a first pass. bindingFlags holds one
 * dirty bit: invalidateAll sets it, and executeBindings clears it. Only when the bit was set does
 * executeBindings write a fixed title to the toolbar.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class InputScreenBinding extends InputFormBinding {
   /**
    * View id to slot. Slot 0 (root) and slot 1 (toolbar) are found through their tags. Slots 2, 3,
    * 5, 7 and 9 are mapped but not passed on.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, all bits set, and becomes 1 through the constructor's invalidateAll call.
    */
   public long bindingFlags;

   static {
      sViewsWithIds.put(2131297287, 2);
      sViewsWithIds.put(2131298066, 3);
      sViewsWithIds.put(2131297629, 4);
      sViewsWithIds.put(2131297830, 5);
      sViewsWithIds.put(2131297970, 6);
      sViewsWithIds.put(2131297972, 7);
      sViewsWithIds.put(2131297814, 8);
      sViewsWithIds.put(2131297813, 9);
      sViewsWithIds.put(2131297208, 10);
      sViewsWithIds.put(2131296966, 11);
      sViewsWithIds.put(2131296760, 12);
      sViewsWithIds.put(2131297291, 13);
      sViewsWithIds.put(2131296738, 14);
      sViewsWithIds.put(2131298111, 15);
      sViewsWithIds.put(2131298124, 16);
   }

   public InputScreenBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 17, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private InputScreenBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
      // For example, primaryButton is slot 14, secondaryButton slot 12, the text field slot 11 and
      // its layout slot 10. Swapping table entries would swap these references or make a cast
      // fail.
      super(bindingComponent, view, (AppCompatButton)mapBindings[14], (AppCompatButton)mapBindings[12], (TextInputEditText)mapBindings[11], (TextInputLayout)mapBindings[10], (FrameLayout)mapBindings[13], (ScrollView)mapBindings[4], (TextView)mapBindings[8], (TextView)mapBindings[6], (ErrorView)mapBindings[15], (LoadingView)mapBindings[16], (ToolbarView)mapBindings[1]);
      this.bindingFlags = -1L;
      ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
      this.toolbarView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset under one lock, so an invalidate from another thread lands in this pass
      // or the next one.
      synchronized(this){
         dirtyFlags = this.bindingFlags;
         this.bindingFlags = 0L;
      }

      // Bit 1 comes only from invalidateAll, so the title is written on the first pass and after
      // each later invalidateAll.
      if ((dirtyFlags & 1L) != 0L) {
         ToolbarBindingAdapters.setTitle(this.toolbarView, 2131952000);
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
      synchronized(this){
         this.bindingFlags = 1L;
      }
      // Schedules the pass instead of running it; hasPendingBindings stays true until it runs.
      this.requestRebind();
   }
}
