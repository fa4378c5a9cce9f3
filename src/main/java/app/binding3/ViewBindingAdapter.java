/*
 * Adapts Groupie items to view bindings. createViewHolder wraps the subclass's createBinding
 * result in a BindingViewHolder, and the payload overload of bind casts the holder back and passes
 * its binding to bindWithPayloads. Both casts rely on the holder having come from
 * createViewHolder.
 */
package app.binding3;

import com.xwray.groupie.Item;
import com.xwray.groupie.GroupieViewHolder;
import androidx.viewbinding.ViewBinding;

import android.view.View;

import java.util.List;

public abstract class ViewBindingAdapter extends Item {

    public ViewBindingAdapter() {
    }

    public ViewBindingAdapter(long id) {
        super(id);
    }

    public abstract ViewBinding createBinding(View v);
    public abstract void bindView(ViewBinding binding, int flags);

    @Override
    public final GroupieViewHolder createViewHolder(View itemView) {
        ViewBinding binding = createBinding(itemView);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void bind(GroupieViewHolder newItemHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) newItemHolder;
        throw new RuntimeException("Doesn't get called");
    }

    @Override
    public final void bind(GroupieViewHolder itemHolder, int flags, List payloads) {
        BindingViewHolder holder = (BindingViewHolder) itemHolder;
        bindWithPayloads(holder.binding, flags, payloads);
    }

    /**
     * By default the payloads are ignored and the view is fully rebound through bindView. Override
     * this method to apply partial updates instead.
     */
    public void bindWithPayloads(ViewBinding binding, int startIndex, List<Object> payloads) {
        bindView(binding, startIndex);
    }

}
