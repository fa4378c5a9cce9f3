package app.bottommenu

import clicks.ItemListBase
import jp.branovo.cr.views.bottommenu.BottomMenu

class BottomMenuAdapter(
    menus: Array<BottomMenu>,
    val onItemClickListener: (BottomMenu) -> Unit
) : ItemListBase() {
    init {
        // Items are built once at construction; passing this lets each row reach the shared click
        // listener.
        setItems(menus.map { BottomMenuItem(this, it) })
    }
}
