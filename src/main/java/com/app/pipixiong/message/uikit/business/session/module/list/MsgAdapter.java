/*
 * Each position's view type is the index of the holder class that NimUIKit reports for that
 * message, registered the first time it is seen. onCreateViewHolder turns that index back into a
 * new holder by reflection. The Row view holder carries the kit holder, which inflates the row
 * once and is rebound through convert with a show-time decision based on the previous message.
 * update finds a message by equality and asks for just that row to redraw.
 */
package com.app.pipixiong.message.uikit.business.session.module.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.business.session.viewholder.MsgViewHolderBase;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat history list: each message is drawn by the view holder the kit has registered for its kind.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Row> {

    /** A message gets its time shown when it comes this long after the one above. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    /** Holder classes in the order first met; the index is the view type. */
    private final List<Class<? extends MsgViewHolderBase>> kinds = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> kind = NimUIKit.getMsgViewHolder(getItem(position));
        if (!kinds.contains(kind)) {
            kinds.add(kind);
        }
        return kinds.indexOf(kind);
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Holder classes must declare a public constructor taking exactly
            // BaseMultiItemFetchLoadAdapter, as MsgViewHolderText does. Without one, creation ends
            // in the IllegalStateException below.
            MsgViewHolderBase holder = kinds.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new Row(holder.inflate(parent), holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + kinds.get(viewType), e);
        }
    }

    @Override
    protected void convert(Row row, IMMessage message, int position) {
        // The gap must exceed TIME_GAP. A message 300000 ms after the previous one hides the time,
        // while 300001 ms shows it. The first row always shows it.
        boolean showTime = position == 0 || message.getTime() - getItem(position - 1).getTime() > TIME_GAP;
        row.holder.bind(message, showTime);
    }

    /** Redraws a message of the list, e.g. after its send state changed. */
    public void update(IMMessage message) {
        int position = getData().indexOf(message);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public static class Row extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        Row(android.view.View view, MsgViewHolderBase holder) {
            super(view);
            this.holder = holder;
        }
    }
}
