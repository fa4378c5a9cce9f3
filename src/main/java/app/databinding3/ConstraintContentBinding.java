/*
 * Base for a layout with a ConstraintLayout root, an image and a title text; a subclass finds
 * these views and hands them to the constructor, which stores them in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintContentBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID = 0;

	public final ConstraintLayout constraintRoot;

	public final ImageView imageView;

	public final TextView titleText;

	public ConstraintContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final ConstraintLayout constraintRoot,
									final ImageView imageView, final TextView titleText) {
		super(bindingComponent, root, NO_ID);
		this.constraintRoot = constraintRoot;
		this.imageView = imageView;
		this.titleText = titleText;
	}
}
