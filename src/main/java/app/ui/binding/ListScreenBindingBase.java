/*
 * Holds seventeen views of a list screen as public final fields set once by the constructor:
 * texts, two buttons, an image, two frame containers, a RecyclerView, a footer row, and the error,
 * loading and toolbar views. It keeps no state and runs no binding logic;
 * ListScreenWithImageBinding supplies the views, cast from its mapped bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class ListScreenBindingBase extends ViewDataBinding {
	public static final int NO_FLAGS;
	public final TextView titleText;
	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final ImageView imageView;
	public final TextView subtitleText;
	public final FrameLayout headerContainer;
	public final FrameLayout contentContainer;
	public final RecyclerView recyclerView;
	public final TextView itemTitle;
	public final TextView itemSubtitle;
	public final TextView itemDetail;
	public final TextView itemValue;
	public final TextView footerText;
	public final LinearLayout footerContainer;
	public final ErrorView errorView;
	public final LoadingView loadingView;
	public final ToolbarView toolbarView;

	static {
		NO_FLAGS = 0;
	}

	/**
	 * Each argument is stored as received, with no null check, so a slot that mapBindings left
	 * empty reaches its field as null.
	 */
	public ListScreenBindingBase(final DataBindingComponent bindingComponent, final View root,
			final TextView titleText, final AppCompatButton primaryButton,
			final AppCompatButton secondaryButton, final ImageView imageView,
			final TextView subtitleText, final FrameLayout headerContainer,
			final FrameLayout contentContainer, final RecyclerView recyclerView,
			final TextView itemTitle, final TextView itemSubtitle,
			final TextView itemDetail, final TextView itemValue, final TextView footerText,
			final LinearLayout footerContainer, final ErrorView errorView,
			final LoadingView loadingView, final ToolbarView toolbarView) {
		// NO_FLAGS, set to 0 in the static block, is the local field count: no observable fields
		// are registered.
		super(bindingComponent, root, NO_FLAGS);
		this.titleText = titleText;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.imageView = imageView;
		this.subtitleText = subtitleText;
		this.headerContainer = headerContainer;
		this.contentContainer = contentContainer;
		this.recyclerView = recyclerView;
		this.itemTitle = itemTitle;
		this.itemSubtitle = itemSubtitle;
		this.itemDetail = itemDetail;
		this.itemValue = itemValue;
		this.footerText = footerText;
		this.footerContainer = footerContainer;
		// The error, loading and toolbar views are stored like the rest; showing or hiding them is
		// left to the code that holds the binding.
		this.errorView = errorView;
		this.loadingView = loadingView;
		this.toolbarView = toolbarView;
	}
}
