/*
 * Holds the items of a RecyclerView, binds each row through a subclass hook, and asks a listener
 * for an older page whenever row 0 is bound. The listener answers through fetchMoreComplete, which
 * prepends the page and either reopens or closes further fetching. The fetching flag spans that
 * whole round trip.
 */
package com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for rows of several kinds that loads older items when its first row comes into
 * view, as a chat history does. Subclasses pick the row kinds and bind them.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Asked for the page before the first item; answer with fetchMoreComplete. */
    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    private final List<T> data = new ArrayList<>();
    private RequestFetchMoreListener fetchMoreListener;
    /**
     * Starts false and only fetchMoreComplete sets it, so no request is made until a first page
     * has been passed in.
     */
    private boolean fetchMoreEnabled;
    /**
     * Set when a request is posted and cleared by fetchMoreComplete; it stops rebinds of row 0
     * from asking again in the meantime.
     */
    private boolean fetching;

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    /** Puts a fetched older page on top; a page shorter than pageSize means the start was reached. */
    public void fetchMoreComplete(List<T> older, int pageSize) {
        fetching = false;
        // With pageSize 20, a page of 20 items keeps fetching on, while a page of 7 turns it off.
        fetchMoreEnabled = older.size() >= pageSize;
        data.addAll(0, older);
        // Existing items shift down by older.size(), so any positions held elsewhere must move by
        // the same amount.
        notifyItemRangeInserted(0, older.size());
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        // The live list is returned; changing it directly skips the adapter's insert notices.
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position), position);
        if (position == 0 && fetchMoreEnabled && !fetching && fetchMoreListener != null) {
            fetching = true;
            // Posted, as the list may not change while it is binding.
            holder.itemView.post(fetchMoreListener::onFetchMoreRequested);
        }
    }

    protected abstract void convert(VH holder, T item, int position);
}
