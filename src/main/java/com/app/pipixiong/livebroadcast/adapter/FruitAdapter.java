/*
 * Fills a ListView with room messages, one row for each VoiceRoomMessage, showing only the
 * sender's nick. The list passed to the constructor is kept as is rather than copied, so add and
 * addAll change the caller's list too and then refresh the view. getView inflates a row once,
 * keeps its TextView in a ViewHolder tag, and reuses it for recycled rows, logging whether each
 * call created or reused a view.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.LogUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;

import java.util.ArrayList;
import java.util.List;

public class FruitAdapter extends BaseAdapter {
    private List<VoiceRoomMessage> mList = new ArrayList<>();
    private Context context;

    public FruitAdapter(Context context, List<VoiceRoomMessage> msg) {
        // Replaces the empty default list with the caller's own list instance.
        this.mList = msg;
        this.context = context;
    }


    public void addAll(List<VoiceRoomMessage> msg) {
        // A null batch is ignored and causes no refresh.
        if (msg != null) {
            this.mList.addAll(msg);
            notifyDataSetChanged();
        }
    }

    public void add(VoiceRoomMessage msg) {
        this.mList.add(msg);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        VoiceRoomMessage msg = mList.get(position);
        // A new row is inflated only when there is no recycled view; the holder stored in the tag
        // saves a findViewById on each reuse.
        if (convertView == null) {
            LogUtil.d("xc------getView_create=" + position + ",count =" + mList.size());
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_room_message_layout, null);
            holder = new ViewHolder();
            holder.fruitName = (TextView) convertView.findViewById(R.id.tv_age); //初始化
            convertView.setTag(holder);
        } else {
            LogUtil.d("xc------getView_reuse=" + position + ",count =" + mList.size());
            holder = (ViewHolder) convertView.getTag();
        }
        // Every call rebinds the text, because a reused row still shows the text of the message it
        // held before.
        holder.fruitName.setText(msg.nick); //给控件赋值
        return convertView;
    }

    class ViewHolder {
        ImageView fruitImage;
        TextView fruitName;

    }
}
