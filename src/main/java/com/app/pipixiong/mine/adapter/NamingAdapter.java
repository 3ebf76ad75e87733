/*
 * Shows naming options as rows, each with a day count, a description and an editable price;
 * checked items are drawn white on a pink background and others in grey tones. A single flag, set
 * through setSetting, chooses between read-only display and edit mode. In edit mode, typing a
 * numeric price writes it straight back into the bound NamingDetailBean. The EditText's tag holds
 * the watcher it currently carries, so a reused row can detach the old item's watcher before it
 * shows a new item.
 */
package com.app.pipixiong.mine.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.mine.model.NamingDetailBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class NamingAdapter extends BaseQuickAdapter<NamingDetailBean, BaseViewHolder> {

    /**
     * Defaults to true, so rows are editable until setSetting(false) is called.
     */
    private boolean isSetting = true;

    public NamingAdapter() {
        super(R.layout.item_naming_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NamingDetailBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_days, item.getNamingDay() + "天");
        final EditText edMoney = ((EditText) helper.getView(R.id.edt_money));
        helper.setText(R.id.tv_naming_name, StringUtil.getString(item.getNamingDesc()));
        helper.setTextColor(R.id.tv_days, ContextCompat.getColor(mContext, item.isChecked() == true ? R.color.white : R.color.color_black_161317));
        helper.setTextColor(R.id.edt_money, ContextCompat.getColor(mContext, item.isChecked() == true ? R.color.white : R.color.color_red_FD8685));
        helper.setTextColor(R.id.tv_naming_name, ContextCompat.getColor(mContext, item.isChecked() == false ? R.color.color_gray_A2AAB9 : R.color.white));
        helper.setBackgroundRes(R.id.lay_root, item.isChecked() == true ? R.drawable.shape_btn_pink_8 : R.drawable.btn_gray_8);

        if (!isSetting) {
            (edMoney).setFocusable(false);
            (edMoney).setFocusableInTouchMode(false);
            // Removing the stored watcher before setText keeps the new text from being written
            // into the item this row showed earlier.
            if (edMoney.getTag() instanceof TextWatcher) {
                (edMoney).removeTextChangedListener((TextWatcher) edMoney.getTag());
            }
            (edMoney).setText(String.valueOf(item.getMoney()));
        } else {
            (edMoney).setFocusableInTouchMode(true);
            (edMoney).setFocusable(true);
            TextWatcher listener = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Input that StringUtil.isNumeric rejects leaves the stored money unchanged,
                    // so the item keeps its last accepted value; an input of "30" sets money to
                    // 30.
                    if (StringUtil.isNumeric(s.toString())) {
                        item.setMoney(StringUtil.toInt(s.toString()));
                    }

                }
            };
            if (edMoney.getTag() instanceof TextWatcher) {
                (edMoney).removeTextChangedListener((TextWatcher) edMoney.getTag());
            }
            (edMoney).setText(String.valueOf(item.getMoney()));
            (edMoney).addTextChangedListener(listener);
            // Storing the watcher in the tag is what lets the next bind of this view find it and
            // remove it.
            edMoney.setTag(listener);
        }
    }

    /**
     * Takes effect only for rows bound after the call, for example after the adapter is notified
     * of a data change.
     */
    public void setSetting(boolean setting) {
        isSetting = setting;
    }
}
