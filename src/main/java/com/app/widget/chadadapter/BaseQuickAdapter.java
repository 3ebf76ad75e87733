/*
 * Keeps the rows in mData and inflates every row from mLayoutResId, leaving subclasses only
 * convert to fill a holder. Row clicks are turned into data positions by subtracting
 * getHeaderLayoutCount (0 here) before the listener hears them; child clicks come back from
 * BaseViewHolder through dispatchChildClick. Load-more works as a small state machine: binding the
 * last row asks the listener once and sets loading. The caller must then end that with
 * loadMoreComplete, loadMoreFail or loadMoreEnd before another request can go out, and setNewData
 * clears the whole state.
 */
package com.app.widget.chadadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, one row layout, bound by {@link #convert}. Offers item and
 * child click listeners and load-more: when the last row is bound the listener is asked for the
 * next page, until {@link #loadMoreEnd()}.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData = new ArrayList<>();
    protected int mLayoutResId;
    /**
     * Taken from the parent when a holder is created, so it stays null until the first row is
     * created.
     */
    protected Context mContext;

    private OnItemClickListener<T> onItemClickListener;
    private OnItemChildClickListener<T> onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnded;

    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(VH helper, T item);

    public void setNewData(List<T> data) {
        // Keeps the given list itself, so the caller and the adapter share one list afterwards. It
        // also resets both load-more flags so a new list can page again.
        mData = data == null ? new ArrayList<>() : data;
        loading = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        // Notifies from the old size: with 10 rows and 5 added, rows 10 to 14 are reported as
        // inserted.
        notifyItemRangeInserted(start, newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    /** The item's index in the data, -1 when absent. */
    public int getItemPosition(T item) {
        return mData.indexOf(item);
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** This adapter has no header rows. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        // Links the holder back so its child click listeners can reach dispatchChildClick.
        holder.adapter = this;
        view.setOnClickListener(v -> {
            // The position is read at click time rather than at creation, because the holder is
            // reused for different rows. A negative result, such as -1 (NO_POSITION) during a
            // removal, is ignored below.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.adapter = this;
        convert(holder, mData.get(position));
        // Only a bind of the last row can trigger a request.
        if (position == getItemCount() - 1) {
            autoLoadMore();
        }
    }

    private void autoLoadMore() {
        // Each guard blocks a request: load-more is off, there is no listener, a request is
        // already pending, or there are no more pages.
        if (!loadMoreEnabled || loadMoreListener == null || loading || loadMoreEnded) {
            return;
        }
        // Set before the request so that binding the last row again before the reply does not ask
        // twice.
        loading = true;
        if (loadMoreRecyclerView != null) {
            // Posting runs the request after the current bind, so the listener can change the data
            // outside it. Without a RecyclerView the request runs inside the bind.
            loadMoreRecyclerView.post(loadMoreListener::onLoadMoreRequested);
        } else {
            loadMoreListener.onLoadMoreRequested();
        }
    }

    void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener<T> getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /**
     * Also switches load-more on; setEnableLoadMore can turn it off later. recyclerView may be
     * null.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** The page asked for has arrived; the next bind of the last row may ask again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There are no more pages until the next {@link #setNewData}. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
    }

    public void loadMoreFail() {
        // Clears only the pending flag, so the next bind of the last row asks again.
        loading = false;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
