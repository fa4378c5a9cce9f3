// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves:
// a RecyclerView adapter over a list of Groups (Items or Sections), flattened into rows
// and updated through DiffUtil.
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

/**
 * Lacks Groupie's click listeners, span-size lookup and detectMoves or async updates.
 */
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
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
        // Groupie leaves this overload empty and binds only through the payload one; this stub
        // binds here too.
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

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        refresh();
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        refresh();
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        refresh();
    }

    /** Replaces the groups, telling the RecyclerView only what changed. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) group.registerGroupDataObserver(this);
        refresh();
    }

    @Override
    public void onChanged(@NonNull Group group) {
        // Groupie notifies only the changed group's row range; this stub diffs every row again,
        // and add, addAll and clear do the same instead of sending range or full notifications.
        refresh();
    }

    /** Flattens the groups into rows again and dispatches the difference from the last rows. */
    private void refresh() {
        final List<Item<?>> oldItems = new ArrayList<>(items);
        final List<Item<?>> next = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) next.add(group.getItem(i));
        }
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
