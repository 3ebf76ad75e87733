/*
 * Binds each RoomMoreMenuBean into an inflated or recycled item view, reading icon and label from
 * the list at bind time. The list is held by reference, so its owner changes it in place and then
 * notifies.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.pipixiong.databinding.ItemRoomMoreMenuLayoutBinding;
import com.app.pipixiong.livebroadcast.model.RoomMoreMenuBean;

import java.util.List;

/**
 * One page of the room's "more" menu: icon over label. Reads the items at bind time, so icons
 * changed in place show on the next notify.
 */
public class RoomMoreMenuAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<RoomMoreMenuBean> items;

    public RoomMoreMenuAdapter(Context context, List<RoomMoreMenuBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public RoomMoreMenuBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is rebound rather than inflated again. Either way, icon and label are
        // set fresh.
        ItemRoomMoreMenuLayoutBinding binding = convertView == null
                ? ItemRoomMoreMenuLayoutBinding.inflate(inflater, parent, false)
                : ItemRoomMoreMenuLayoutBinding.bind(convertView);
        RoomMoreMenuBean item = getItem(position);
        binding.ivMenu.setImageResource(item.getImageResource());
        binding.tvMenu.setText(item.getMenuStr());
        return binding.getRoot();
    }
}
