/*
 * Binds a small item with an icon and a title. The constructor maps four slots, passes slots 1 and
 * 2 to IconTextBinding, tags the root and requests a first pass. The layout has nothing to bind,
 * so bindingFlags only tracks whether that pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextItemBinding extends IconTextBinding {
   /**
    * Each key is a view id and each value its slot in the four-entry array; slot 3 is mapped but
    * not passed on.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long bindingFlags;

   static {
      sViewsWithIds.put(2131297137, 1);
      sViewsWithIds.put(2131297903, 2);
      sViewsWithIds.put(2131296928, 3);
   }

   public IconTextItemBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private IconTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
      super(bindingComponent, view, (ImageView)mapBindings[1], (TextView)mapBindings[2]);
      // -1 marks everything dirty until the invalidateAll call at the end of this constructor sets
      // it to 1.
      this.bindingFlags = -1L;
      ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Only clears the flag, since no view is updated; that ends the pending state that
      // hasPendingBindings reports.
      synchronized(this){
         this.bindingFlags = 0L;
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
      this.requestRebind();
   }
}
