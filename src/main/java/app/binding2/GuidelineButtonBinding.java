/*
 * Abstract binding for a layout with a next button inside a constraint layout, plus a class-level
 * integer constant fixed at 0. The constructor stores the views it receives and registers no
 * observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineButtonBinding extends ViewDataBinding {
    /**
     * Set once to 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton nextButton;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public GuidelineButtonBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout) {
        // The 0 registers no observable fields.
        super(bindingComponent, view, 0);
        this.nextButton = appCompatButton;
        this.rootLayout = constraintLayout;
    }
}
