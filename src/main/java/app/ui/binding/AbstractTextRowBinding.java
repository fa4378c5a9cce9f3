/*
 * Abstract binding for the item_split_simulate row that keeps four TextViews as public final
 * fields, in the order a subclass passes them. It offers bind(View) to resolve an inflated row to
 * its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractTextRowBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Which view lands in each field depends on the subclass's argument order: DetailRowBinding
     * passes slots 4, 5, 2 and 1.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public AbstractTextRowBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        TextView firstText,
        TextView secondText,
        TextView thirdText,
        TextView fourthText) {
        super(bindingComponent, root, layoutVersion);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;

    public static AbstractTextRowBinding bind(View view) {
        return (AbstractTextRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_split_simulate);
    }
}
