/*
 * Wraps a Material BottomSheetDialog that lists ChooseItem rows in one of two modes. In single
 * mode, a tap reports that one item and closes the sheet; in multi mode, taps toggle checked flags
 * and OK reports every checked, enabled item. The constructor inflates the layout and registers
 * this object as the listener for rows and buttons. The chained methods then adjust mode, title
 * and data before show. Items are changed in place, so checked flags persist in the caller's
 * ChooseItem objects.
 */
package com.app.widget.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.common.utils.ToastUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ItemChooseBottomSheet implements BaseQuickAdapter.OnItemClickListener<ChooseItem>, View.OnClickListener {
    private final Context mContext;
    private final BottomSheetDialog mBottomSheetDialog;
    private ItemChooseRVAdapter mAdapter;
    /**
     * Starts in single mode, matching the adapter's default single-choice layout. The buttons are
     * only shown or hidden by mode once multiSelect is called.
     */
    private boolean mSingleSelect = true;
    private OnItemSelectListener mOnItemSelectListener;

    public ItemChooseBottomSheet(Context context) {
        this(context, false);
    }

    /**
     * singleText is passed on to the adapter, which centers the row text and removes its
     * drawables.
     */
    public ItemChooseBottomSheet(Context context, boolean singleText) {
        mBottomSheetDialog = new BottomSheetDialog(context);
        mContext = context;
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_sheet, null);
        mBottomSheetDialog.setContentView(view);
        // setContentView puts the view inside the dialog's own container. Clearing that parent's
        // background lets the layout's background show through, and a failed cast or null parent
        // is only logged.
        try {
            ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView rv = mBottomSheetDialog.findViewById(R.id.rv_content);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ItemChooseRVAdapter(singleText);
        mAdapter.setOnItemClickListener(this);
        rv.setAdapter(mAdapter);
        mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mBottomSheetDialog.findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    /**
     * multiSelect also sets the visibility of both cancel views, so calling it after this method
     * overrides the swap made here.
     */
    public ItemChooseBottomSheet showCancelImg() {
        mBottomSheetDialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        mBottomSheetDialog.findViewById(R.id.iv_cancel).setVisibility(View.VISIBLE);
        mBottomSheetDialog.findViewById(R.id.iv_cancel).setOnClickListener(this);
        return this;
    }

    public ItemChooseBottomSheet multiSelect(boolean b) {
        mSingleSelect = !b;
        // Single mode shows only the cancel icon. Multi mode shows the text cancel and OK buttons,
        // because selections are only confirmed through OK.
        mBottomSheetDialog.findViewById(R.id.tv_ok).setVisibility(mSingleSelect ? View.GONE : View.VISIBLE);
        mBottomSheetDialog.findViewById(R.id.tv_cancel).setVisibility(mSingleSelect ? View.GONE : View.VISIBLE);
        mBottomSheetDialog.findViewById(R.id.iv_cancel).setVisibility(mSingleSelect ? View.VISIBLE : View.GONE);
        mBottomSheetDialog.findViewById(R.id.iv_cancel).setOnClickListener(this);
        // This changes which row layout the adapter uses, so it is best called before data and
        // show.
        mAdapter.setSingleMode(mSingleSelect);
        return this;
    }

    public ItemChooseBottomSheet title(int ResLabel) {
        return title(mContext.getString(ResLabel));
    }

    public ItemChooseBottomSheet title(String title) {
        // A null title is shown as empty text.
        if (title == null) {
            title = "";
        }
        ((TextView) mBottomSheetDialog.findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    public ItemChooseBottomSheet onItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
        return this;
    }

    public ItemChooseBottomSheet data(List<ChooseItem> data) {
        mAdapter.setNewData(data);
        return this;
    }

    public void show() {
        mBottomSheetDialog.show();
    }

    public void dismiss() {
        mBottomSheetDialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<ChooseItem, ? extends BaseViewHolder> adapter, View view, int position) {
        ChooseItem chooseItem = mAdapter.getItem(position);
        // Disabled rows ignore taps in both modes.
        if (chooseItem.disabled) {
            return;
        }
        if (mSingleSelect) {
            // Clears every row's checked flag, so the tapped item is reported with checked set to
            // false. The callback gets a one-element list, and then the sheet closes.
            mAdapter.resetChecked();
            mAdapter.notifyDataSetChanged();
            if (mOnItemSelectListener != null) {
                List<ChooseItem> result = new ArrayList<>();
                result.add(chooseItem);
                mOnItemSelectListener.onItemSelected(result);
            }
            mBottomSheetDialog.dismiss();
        } else {
            // Multi mode only toggles the flag and redraws that one row. Nothing is reported until
            // OK is pressed.
            chooseItem.checked = !chooseItem.checked;
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both cancel controls close the sheet without calling the listener.
        if (id == R.id.iv_cancel || id == R.id.tv_cancel) {
            mBottomSheetDialog.dismiss();
        } else if (id == R.id.tv_ok) {
            //多选会显示
            List<ChooseItem> selectedData = mAdapter.getSelectedData();
            // An empty selection shows a toast and leaves the sheet open so the user can keep
            // choosing.
            if (selectedData.isEmpty()) {
                ToastUtil.show(mContext, mContext.getString(R.string.no_choose_tip));
                return;
            }
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelected(selectedData);
            }
            mBottomSheetDialog.dismiss();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(List<ChooseItem> selects);
    }
}
