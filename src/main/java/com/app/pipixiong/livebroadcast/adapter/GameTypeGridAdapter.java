/*
 * Grid adapter that shows a cover, a name and a status label for each game. The list it holds is
 * internal: setmList copies the given items into it, getmList hands out that same live list, and
 * setUpdateList replaces one entry in place. Each change calls notifyDataSetChanged so the grid
 * redraws. Rows are inflated once and reused through a ViewHolder kept in the view tag.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.home.model.GameListBean;
import com.app.pipixiong.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表的adapter
 */
public class GameTypeGridAdapter extends BaseAdapter {
    private List<GameListBean.DataBean> mList = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;

    public GameTypeGridAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Clears first, so passing null leaves an empty grid instead of the old items.
     */
    public void setmList(List<GameListBean.DataBean> mList) {
        this.mList.clear();
        if (mList != null) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * The caller gets the adapter's own list; changing it without notifying will not redraw the
     * grid.
     */
    public List<GameListBean.DataBean> getmList() {
        return mList;
    }

    /**
     * For an out-of-range pos, set throws, the catch drops the exception, and the list and view
     * stay as they were.
     */
    public void setUpdateList(int pos, GameListBean.DataBean gameListBean) {
        try {
            mList.set(pos, gameListBean);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (mList == null) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.appley_withplay_item, null);
            holder.mName = convertView.findViewById(R.id.tv_name);
            holder.mStatus = convertView.findViewById(R.id.tv_status);
            holder.mImageView = convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry keeps the recycled row as it was, so the row may still show the previous
        // game.
        if (mList == null || mList.get(position) == null) {
            return convertView;
        }
        GameListBean.DataBean info = mList.get(position);
        if (info != null) {
            ImageLoadUtil.loadImage(info.getImgUrl(), holder.mImageView);
            holder.mName.setText(info.getName());
            TextView view = holder.mStatus;
            // Status 0 shows the under-review label, 2 shows the not-approved label, and any other
            // value hides the label. It is set or hidden on every bind because rows are reused.
            if (info.getPeiWanStatus() == 0) {
                view.setVisibility(View.VISIBLE);
                view.setText("审核中");
            } else if (info.getPeiWanStatus() == 2) {
                view.setVisibility(View.VISIBLE);
                view.setText("未通过");
            } else {
                view.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    private class ViewHolder {
        private TextView mName;
        private TextView mStatus;
        private ImageView mImageView;
    }
}
