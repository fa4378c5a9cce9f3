/*
 * Holds the views of a simulation screen and pushes a ZalsaLioViewState into them directly rather
 * than through executeBindings. setState stores the state and toggles the loading and error views
 * from its flags. When the state carries a ZalsaLioModel, setState writes formatted amounts, the
 * payment count, the final payment month and three plain texts into the text views and the
 * included panel bindings. Because the views change inside the call, setState has to run on the
 * main thread like any other view update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;
import app.numeric.AmountFormatKt;
import cytador.ZalsaLioModel;
import java.time.format.DateTimeFormatter;
import jp.branovo.cr.core.utils.DateHelpersKt;
import zalsalio.ZalsaLioViewState;

public abstract class ErrorListScreenBindingBase extends ViewDataBinding {
	public static final int NO_FLAGS;
	public final AppCompatButton actionButton;
	public final TextView headerText;
	public final TextOnlyBinding leftPanel;
	public final TextOnlyContainerBinding rightPanel;
	public final LabelBindingBase centerPanel;
	public final TextView captionText;
	public final TextView valueText;
	public final RecyclerView listView;
	public final TextView summaryText;
	public final TextView noteText;
	public final LinearLayout bottomBar;
	public final ErrorView errorView;
	public final LoadingView loadingView;
	public final ToolbarView toolbarView;

	static {
		NO_FLAGS = 0;
	}

	public ErrorListScreenBindingBase(final DataBindingComponent bindingComponent, final View root,
			final AppCompatButton actionButton, final TextView headerText,
			final TextOnlyBinding leftPanel, final TextOnlyContainerBinding rightPanel,
			final LabelBindingBase centerPanel, final TextView captionText,
			final TextView valueText, final RecyclerView listView,
			final TextView summaryText, final TextView noteText,
			final LinearLayout bottomBar, final ErrorView errorView,
			final LoadingView loadingView, final ToolbarView toolbarView) {
		// 3 is passed as the local field count, the number of observable-field slots that
		// ViewDataBinding reserves.
		super(bindingComponent, root, 0x3);
		this.actionButton = actionButton;
		this.headerText = headerText;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.centerPanel = centerPanel;
		this.captionText = captionText;
		this.valueText = valueText;
		this.listView = listView;
		this.summaryText = summaryText;
		this.noteText = noteText;
		this.bottomBar = bottomBar;
		this.errorView = errorView;
		this.loadingView = loadingView;
		this.toolbarView = toolbarView;
	}

	/**
	 * The last value given to setState; it is null until the first call.
	 */
	private ZalsaLioViewState state;

	public ZalsaLioViewState getState() {
		return state;
	}

	/**
	 * The simulation screen's state, the layout's binding variable: the loading and error views
	 * follow its flags, and the texts its simulation (as DetailLoadCoroutine writes them); with no
	 * simulation the texts keep what they showed.
	 */
	public void setState(ZalsaLioViewState state) {
		this.state = state;
		// state must not be null: its flags are read without a check, so null throws
		// NullPointerException before any view changes.
		loadingView.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
		errorView.setVisibility(state.isVisibleError() ? View.VISIBLE : View.GONE);
		ZalsaLioModel model = state.getSimulateModel();
		if (model == null) {
			return;
		}
		// The total payment, the principal and the total fee all go through formatAmount, so they
		// share one display format.
		noteText.setText(AmountFormatKt.formatAmount(model.getTotalPaymentAmount()));
		summaryText.setText(AmountFormatKt.formatAmount(model.getPrincipal()));
		// The count is shown as its plain string, for example 12 becomes "12", without
		// formatAmount.
		captionText.setText(String.valueOf(model.getNumberOfPayments()));
		// The pattern is read from a string resource of the root's context and rebuilt on each
		// call. The month passes through toYearMonth before formatting, and an invalid pattern
		// makes ofPattern throw IllegalArgumentException.
		headerText.setText(DateTimeFormatter.ofPattern(getRoot().getContext().getString(2131952061))
				.format(DateHelpersKt.toYearMonth(model.getFinalPaymentMonth())));
		// The fee rate, the fee collection method and the payment course are set as given, through
		// the included bindings' own views.
		leftPanel.textView.setText(model.getFeeRate());
		valueText.setText(AmountFormatKt.formatAmount(model.getTotalFee()));
		rightPanel.textView.setText(model.getFeeCollectionMethod());
		centerPanel.labelText.setText(model.getPaymentCourse());
	}

	public static ErrorListScreenBindingBase bind(View view) {
		return (ErrorListScreenBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_revo_simulate);
	}
}
