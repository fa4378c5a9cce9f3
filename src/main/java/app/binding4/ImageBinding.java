package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Binding whose only slot, index 0, holds the ImageView.
 */
public final class ImageBinding extends ViewDataBinding {

    /**
     * Constant that is always 0.
     */
    public static final int NONE;

    public final ImageView imageView;

    public long dirtyFlags;

    static {
        NONE = 0;
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The array size of 1 matches the single slot read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);

        // All bits start set. invalidateAll() then writes 1.
        this.dirtyFlags = -1;

        this.imageView = (ImageView) bindings[0];
        // Clears the tag before setRootTag(root) runs.
        this.imageView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and calls requestRebind() after all fields are set.
        invalidateAll();
    }

    // resets the dirty flag
    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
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

    // sets the dirty flag, then calls requestRebind()
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public static ImageBinding bind(View view) {
        return (ImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_section_logo);
    }
}
