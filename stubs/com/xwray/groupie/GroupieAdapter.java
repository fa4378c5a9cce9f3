// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves:
// a RecyclerView adapter over a flat list of Items, updated through DiffUtil.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {
    private final List<Item<?>> items = new ArrayList<>();

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = itemForViewType(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        Item item = items.get(position);
        holder.bind(item);
        item.bind(holder, position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position, @NonNull List<Object> payloads) {
        Item item = items.get(position);
        holder.bind(item);
        item.bind(holder, position, payloads);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewRecycled(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        if (item != null) item.unbind(holder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewAttachedToWindow(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        if (item != null) item.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewDetachedFromWindow(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        if (item != null) item.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @NonNull
    public Item<?> getItem(int position) {
        return items.get(position);
    }

    public void add(@NonNull Item<?> item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(@NonNull Collection<? extends Item<?>> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    /** Replaces the items, telling the RecyclerView only what changed. */
    public void update(@NonNull Collection<? extends Item<?>> newItems) {
        final List<Item<?>> oldItems = new ArrayList<>(items);
        final List<Item<?>> next = new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return oldItems.size(); }
            @Override public int getNewListSize() { return next.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return next.get(n).isSameAs(oldItems.get(o)); }
            @Override public boolean areContentsTheSame(int o, int n) { return next.get(n).hasSameContentAs(oldItems.get(o)); }
            @Override public Object getChangePayload(int o, int n) { return oldItems.get(o).getChangePayload(next.get(n)); }
        });
        items.clear();
        items.addAll(next);
        result.dispatchUpdatesTo(this);
    }

    private Item<?> itemForViewType(int viewType) {
        for (Item<?> item : items) {
            if (item.getViewType() == viewType) return item;
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }
}
