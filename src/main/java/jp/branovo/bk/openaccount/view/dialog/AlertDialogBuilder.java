/*
 * Collects a title, a message or custom view, and up to two buttons with text, listener and
 * optional background, then builds them into a FullScreenDialog in create(). Each setter only
 * stores a value and returns the builder, so calls can be chained in any order before create().
 * The int overloads resolve string resources through the constructor's context, so that context
 * must not be null. The two button wrappers read the listeners back through the static getters on
 * every tap, so a listener replaced on the builder after create() is the one that runs.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.branovo.bk.openaccount.ColorResources;
import jp.branovo.bk.openaccount.DrawableIds;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.StyleIds;
import jp.branovo.bk.openaccount.ViewIds;

public final class AlertDialogBuilder {
    private View contentView;
    private Context context;
    private String message;
    private DialogInterface.OnClickListener negativeButtonClickListener;
    private String negativeButtonText;
    /**
     * Zero means no override: create() then leaves the layout's own background and text colour on
     * that button.
     */
    private int negativeBackground = 0;
    private DialogInterface.OnClickListener positiveButtonClickListener;
    private String positiveButtonText;
    private int positiveBackground = 0;
    private String title;

    public AlertDialogBuilder setMessage(String str) {
        this.message = str;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        // Context.getText returns a CharSequence, so this cast needs a plain-text resource; a
        // styled resource would throw ClassCastException.
        this.negativeButtonText = (String) this.context.getText(textId);
        this.negativeButtonClickListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        this.positiveButtonText = (String) this.context.getText(textId);
        this.positiveButtonClickListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        this.title = (String) this.context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        this.message = (String) this.context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setTitle(String str) {
        this.title = str;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String str, DialogInterface.OnClickListener onClickListener) {
        this.negativeButtonText = str;
        this.negativeButtonClickListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String str, DialogInterface.OnClickListener onClickListener) {
        this.positiveButtonText = str;
        this.positiveButtonClickListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * The static getters let the click wrappers reach the private listener fields at tap time
     * instead of holding their own copies.
     */
    public static DialogInterface.OnClickListener getPositiveButtonClickListener(AlertDialogBuilder alertDialogBuilder) {
        return alertDialogBuilder.positiveButtonClickListener;
    }

    public static DialogInterface.OnClickListener getNegativeButtonClickListener(AlertDialogBuilder alertDialogBuilder) {
        return alertDialogBuilder.negativeButtonClickListener;
    }

    public FullScreenDialog create() {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(this.context, StyleIds.mufg_openaccount_Dialog);
        // The view is inflated with no parent, then attached at MATCH_PARENT width (-1) and
        // WRAP_CONTENT height (-2).
        View view = layoutInflater.inflate(LayoutIds.mufg_openaccount_dialog_alert, (ViewGroup) null);
        fullScreenDialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
        ((TextView) view.findViewById(ViewIds.title)).setText(this.title);
        Button button = (Button) view.findViewById(ViewIds.positiveButton);
        Button button2 = (Button) view.findViewById(ViewIds.negativeButton);
        int positiveBackground = this.positiveBackground;
        // A custom background also sets the text colour: white on the one red drawable id checked
        // below, black on any other drawable.
        if (positiveBackground != 0) {
            button.setBackground(this.context.getDrawable(positiveBackground));
            if (this.positiveBackground == DrawableIds.mufg_openaccount_system_alert_btn_radius_red) {
                button.setTextColor(this.context.getColor(ColorResources.mufg_openaccount_text_white));
            } else {
                button.setTextColor(this.context.getColor(ColorResources.mufg_openaccount_text_black));
            }
        }
        int negativeBackground = this.negativeBackground;
        if (negativeBackground != 0) {
            button2.setBackground(this.context.getDrawable(negativeBackground));
            if (this.negativeBackground == DrawableIds.mufg_openaccount_system_alert_btn_radius_red) {
                button2.setTextColor(this.context.getColor(ColorResources.mufg_openaccount_text_white));
            } else {
                button2.setTextColor(this.context.getColor(ColorResources.mufg_openaccount_text_black));
            }
        }
        // A button without text is hidden (8 is View.GONE). A button with text but no listener
        // stays visible, and this builder sets no click handler on it.
        if (this.positiveButtonText != null) {
            ((Button) view.findViewById(ViewIds.positiveButton)).setText(this.positiveButtonText);
            if (this.positiveButtonClickListener != null) {
                ((Button) view.findViewById(ViewIds.positiveButton)).setOnClickListener(new PositiveButtonClickListener(this, fullScreenDialog));
            }
        } else {
            view.findViewById(ViewIds.positiveButton).setVisibility(8);
        }
        if (this.negativeButtonText != null) {
            ((Button) view.findViewById(ViewIds.negativeButton)).setText(this.negativeButtonText);
            if (this.negativeButtonClickListener != null) {
                ((Button) view.findViewById(ViewIds.negativeButton)).setOnClickListener(new NegativeButtonClickListener(this, fullScreenDialog));
            }
        } else {
            view.findViewById(ViewIds.negativeButton).setVisibility(8);
        }
        // The message wins over contentView: if both are set, only the message is shown. A custom
        // view replaces every child of the content container and is laid out at WRAP_CONTENT in
        // both directions.
        if (this.message != null) {
            ((TextView) view.findViewById(ViewIds.message)).setText(this.message);
        } else if (this.contentView != null) {
            ((LinearLayout) view.findViewById(ViewIds.content)).removeAllViews();
            ((LinearLayout) view.findViewById(ViewIds.content)).addView(this.contentView, new ViewGroup.LayoutParams(-2, -2));
        }
        fullScreenDialog.setContentView(view);
        return fullScreenDialog;
    }

    public AlertDialogBuilder setContentView(View view) {
        this.contentView = view;
        return this;
    }

    /**
     * Takes a drawable resource id; passing 0 returns to leaving the background alone.
     */
    public AlertDialogBuilder setNegativeBackground(int background) {
        this.negativeBackground = background;
        return this;
    }

    public AlertDialogBuilder setPositiveBackground(int background) {
        this.positiveBackground = background;
        return this;
    }
}
