// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves:
// a run of items (one Item, or a Section of them) that an adapter flattens into rows.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * Lacks Groupie's getPosition(Item).
 */
public interface Group {
    int getItemCount();

    @NonNull
    Item<?> getItem(int position);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
