package com.app.widget.bottomsheet;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.CheckedTextView;

import com.app.base.R;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ChooseItem rows to a CheckedTextView and offers helpers that work over the adapter's data.
 */
public class ItemChooseRVAdapter extends BaseQuickAdapter<ChooseItem, BaseViewHolder> {

    private boolean singleText;

    public ItemChooseRVAdapter(boolean singleText) {
        super(R.layout.widget_item_single_choose);
        this.singleText = singleText;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseItem item) {
        // A null label shows as empty text.
        helper.setText(R.id.tv_item, item.item == null ? "" : item.item);

        CheckedTextView tvItem = helper.getView(R.id.tv_item);

        // singleText is fixed per adapter, so recycled rows never need their drawables or gravity
        // restored.
        if (singleText) {
            tvItem.setCompoundDrawables(null, null, null, null);
            tvItem.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }

        tvItem.setEnabled(!item.disabled);
        helper.setChecked(R.id.tv_item, item.checked);
        // The disabled color wins over the checked color, but the checked state is still applied
        // to the view.
        if (item.disabled) {
            tvItem.setTextColor(Color.parseColor("#D5D5D5"));
        } else {
            tvItem.setTextColor(Color.parseColor(item.checked ? "#39BF3E" : "#222222"));
        }

    }

    /**
     * Returns a new list in data order, leaving out null, unchecked and disabled items. It is
     * empty when there is no data.
     */
    public List<ChooseItem> getSelectedData() {
        List<ChooseItem> selectedResult = new ArrayList<>();
        if (mData != null) {
            for (ChooseItem item : mData) {
                if (item != null && item.checked && !item.disabled) {
                    selectedResult.add(item);
                }
            }
        }
        return selectedResult;
    }

    public void resetChecked() {
        if (mData != null) {
            for (ChooseItem item : mData) {
                if (item != null) {
                    item.checked = false;
                }
            }
        }
    }

    public void setSingleMode(boolean b) {
        // true selects the single-choice row layout, which is also the constructor's default.
        // false selects the multi-choice layout.
        mLayoutResId = b ? R.layout.widget_item_single_choose : R.layout.widget_item_choose;
    }
}
