/*
 * Wraps one item view and looks up its child views by id, caching each one in a SparseArray on
 * first use. Every setter goes through getView, so repeated calls on the same id skip
 * findViewById. The generic return of getView is an unchecked cast, so a wrong target type fails
 * with ClassCastException at the caller.
 */
package jp.branovo.bk.openaccount.widget;

import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class WidgetHolder {
    private SparseArray<View> views;
    private View convertView;

    public WidgetHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<View>();
    }

    public static WidgetHolder create(View view) {
        WidgetHolder holder;

        holder = new WidgetHolder(view);

        return holder;
    }

    /**
     * @param viewID
     * @return Get String data in EditText by ViewID
     */
    public String getEditText(int viewID) {
        // Throws if the id does not resolve to an EditText.
        return ((EditText) getView(viewID)).getText().toString();
    }

    public <T extends View> T getView(int viewID) {
        View view = views.get(viewID);
        // A missing id is stored as null, so it is looked up again on every call.
        if (view == null) {
            view = convertView.findViewById(viewID);
            views.put(viewID, view);
        }
        return (T) view;
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setButtonTextColor(int viewId, int color) {
        Button view = getView(viewId);
        view.setTextColor(color);
    }

    /**
     * @param viewId EditText ID
     * @param hintStr hint text
     * @param textSize hint text size in dip
     */
    public void setEditTextHintTextAndSize(int viewId, String hintStr, int textSize) {
        EditText et = getView(viewId);
        SpannableString ss = new SpannableString(hintStr);
        // The true argument makes textSize count as dip rather than pixels.
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(spanSize, 0, ss.length(), 33);
        et.setHint(ss);
    }

    /**
     * Adds a text watcher rather than a click listener; repeated calls add more watchers instead
     * of replacing the earlier one.
     */
    public void setEditTextOnClickListener(int viewId, TextWatcher watcher) {
        ((EditText) getView(viewId)).addTextChangedListener(watcher);
    }

    public void setEnabled(int viewId, boolean enable) {
        View view = getView(viewId);
        view.setEnabled(enable);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    public void setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
    }
}
