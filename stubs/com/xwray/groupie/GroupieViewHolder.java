// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves:
// the view holder that keeps the item bound to it.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /**
     * Takes no click listeners; Groupie's bind also sets them on the root view.
     */
    public void bind(@NonNull Item<?> item) {
        this.item = item;
    }

    public void unbind() {
        item = null;
    }

    @Nullable
    public Item<?> getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
