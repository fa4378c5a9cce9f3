/*
 * Holds typed references to a toolbar layout's two image buttons, three frame containers and a
 * spacer, all handed in by a subclass constructor and fixed from then on. The static inflate
 * builds the layout through DataBindingUtil, which creates the binding class registered for that
 * layout id and returns it cast to this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonsBaseBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID = 0;

	public final ImageButton closeButton;

	public final FrameLayout leftContainer;

	public final ImageButton menuButton;

	public final FrameLayout rightContainer;

	public final FrameLayout bottomContainer;

	public final Space spacer;

	public ButtonsBaseBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final ImageButton closeButton,
							  final FrameLayout leftContainer, final ImageButton menuButton, final FrameLayout rightContainer, final FrameLayout bottomContainer,
							  final Space spacer) {
		// NO_ID is passed as the base class's count of observed fields, so no field changes are
		// tracked for this layout.
		super(bindingComponent, root, NO_ID);
		this.closeButton = closeButton;
		this.leftContainer = leftContainer;
		this.menuButton = menuButton;
		this.rightContainer = rightContainer;
		this.bottomContainer = bottomContainer;
		this.spacer = spacer;
	}

	public static ButtonsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.view_details_toolbar, root, attachToRoot);
	}
}
