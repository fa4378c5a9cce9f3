/*
 * Stores the views of a form screen layout, handed over once by the generated subclass, as public
 * final fields for screens to read; it adds no variables or update logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the FormScreenBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class BaseFormScreenBinding extends ViewDataBinding {
    /**
     * Three buttons of one type: only the constructor's argument order tells them apart.
     */
    public final AppCompatButton appCompatButton;
    public final AppCompatButton appCompatButton2;
    public final AppCompatButton appCompatButton3;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final LinearLayout linearLayout;

    /**
     * The subclass must pass views in this exact order, because a swapped pair of TextViews still
     * compiles.
     */
    public BaseFormScreenBinding(DataBindingComponent bindingComponent, View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout) {
        // Zero local fields means ViewDataBinding tracks no observable data for this binding.
        super(bindingComponent, root, 0);
        this.appCompatButton = appCompatButton;
        this.appCompatButton2 = appCompatButton2;
        this.appCompatButton3 = appCompatButton3;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout = linearLayout;
    }
}
