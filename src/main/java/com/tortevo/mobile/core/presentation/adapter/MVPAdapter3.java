/*
 * Drives a RecyclerView whose row type is the index of the first subadapter that accepts an item;
 * that subadapter's transformator then makes the row's view, its data and its listener. The
 * subadapter list is built once, on first use, and its order decides every type. setData replaces
 * the whole list and redraws all rows.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are views of the {@link BaseDataView} kind; each item goes to the first
 * subadapter that accepts it.
 */
public abstract class MVPAdapter3<T> extends RecyclerView.Adapter<MVPAdapter3.ViewHolder> implements IDataAdapter<List<T>> {

    private List<T> data = new ArrayList<>();
    private List<Subadapter<?, ?, ?, T>> subadapters;

    protected abstract List<Subadapter<?, ?, ?, T>> subadapters();

    private List<Subadapter<?, ?, ?, T>> getSubadapters() {
        // Built on first use, not in the constructor, so a subclass's subadapters() can rely on
        // its own fields being set.
        if (subadapters == null) {
            subadapters = subadapters();
        }
        return subadapters;
    }

    @Override
    public void setData(List<T> data) {
        // Null becomes an empty list, so getItemCount never fails; a given list is kept, not
        // copied, so changing it later needs another setData.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<Subadapter<?, ?, ?, T>> all = getSubadapters();
        for (int i = 0; i < all.size(); i++) {
            // Order matters: with a subadapter for header items first and a catch-all after it, a
            // header item gets type 0 and any other item type 1.
            if (all.get(i).accepts(data.get(position))) {
                return i;
            }
        }
        throw new IllegalStateException("No subadapter for " + data.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDataView<Object, Object> view = (BaseDataView<Object, Object>) getSubadapters().get(viewType).transformator().createView();
        View root = LayoutInflater.from(parent.getContext()).inflate(view.getLayoutId(), parent, false);
        view.initViewComponents(root);
        return new ViewHolder(root, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = data.get(position);
        Transformator<Object, Object, Object, Object> transformator = getSubadapters().get(holder.getItemViewType()).transformator();
        holder.view.setActionsListener(transformator.createListener(item));
        holder.view.displayData(transformator.transform(item, position));
    }

    /** A row and the view that shows it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final BaseDataView<Object, Object> view;

        ViewHolder(View itemView, BaseDataView<Object, Object> view) {
            super(itemView);
            this.view = view;
        }
    }
}
