/*
 * Declares the edit-card screen's binding: final, typed fields for nine views, filled once by a
 * subclass through the protected constructor, and a static bind that asks DataBindingUtil for the
 * binding of a view. Being abstract, the class is made only through bind or data binding
 * inflation, never directly. The fields are public, so the fragment reads the views straight from
 * them.
 */
package cardbindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ConstraintRadioGroup;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Binding of fragment_edit_card (EditCardFragment): the views that the fragment reads.
 * jp.branovo.cr.editcard's DataBinderMapperImpl makes its EditCardBindingImpl.
 */
public abstract class FragmentEditCardBinding extends ViewDataBinding {
    /**
     * Every field is public and final and is set only in the constructor, so the references never
     * change after binding.
     */
    public final View fragmentEditCardCameraView;
    public final ConstraintRadioGroup fragmentEditCardColorView;
    public final EditText fragmentEditCardEdittextCardName;
    public final NestedScrollView fragmentEditCardMaintenanceView;
    public final ToolbarView fragmentEditCardToolbar;
    public final View cardBackground;
    public final TextView textCardName;
    public final TextView textCardNumber;
    public final TextView viewHeightText;

    protected FragmentEditCardBinding(DataBindingComponent bindingComponent, View root,
        View fragmentEditCardCameraView, ConstraintRadioGroup fragmentEditCardColorView,
        EditText fragmentEditCardEdittextCardName, NestedScrollView fragmentEditCardMaintenanceView,
        ToolbarView fragmentEditCardToolbar, View cardBackground, TextView textCardName,
        TextView textCardNumber, TextView viewHeightText) {
        // The 0 is the count of observable local fields, so this binding watches no observable
        // values.
        super(bindingComponent, root, 0);
        this.fragmentEditCardCameraView = fragmentEditCardCameraView;
        this.fragmentEditCardColorView = fragmentEditCardColorView;
        this.fragmentEditCardEdittextCardName = fragmentEditCardEdittextCardName;
        this.fragmentEditCardMaintenanceView = fragmentEditCardMaintenanceView;
        this.fragmentEditCardToolbar = fragmentEditCardToolbar;
        this.cardBackground = cardBackground;
        this.textCardName = textCardName;
        this.textCardNumber = textCardNumber;
        this.viewHeightText = viewHeightText;
    }

    public static FragmentEditCardBinding bind(View view) {
        // The generic return is checked against FragmentEditCardBinding here, so binding a view of
        // another layout fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
