/*
 * Callback interface, serializable, that binds item data onto a WidgetHolder's views.
 */
package jp.branovo.bk.openaccount.widget;

import java.io.Serializable;

public interface ViewConvertible extends Serializable {
    final long serialVersionUID = System.currentTimeMillis();

    void convertView(WidgetHolder holder, ViewData ipc);
}
