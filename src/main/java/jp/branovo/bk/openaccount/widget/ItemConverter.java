/*
 * A list item that hands its view binding to a ViewConvertible listener and keeps a layout id set
 * through chained calls.
 */
package jp.branovo.bk.openaccount.widget;

/**
 * @brief Item whose view conversion is delegated to a listener.
 */
public class ItemConverter extends ViewData {

    private ViewConvertible convertListener;

    public static ItemConverter newInstance() {
        return new ItemConverter();
    }

    @Override
    public void convertView(WidgetHolder holder, ViewData ipc) {
        // With no listener set, the view is left unchanged.
        if (convertListener != null) {
            convertListener.convertView(holder, ipc);
        }
    }

    public ItemConverter setConvertListener(ViewConvertible convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public ItemConverter setLayoutId(int id) {
        mLayoutResId = id;

        return this;
    }

    @Override
    public int setUpLayoutId() {
        // Returns whatever setLayoutId last stored.
        return mLayoutResId;
    }
}
