/*
 * Bottom sheet with a titled checklist, built on BaseBottomDialogFragment. The items come from the
 * arguments bundle written by newInstance, or from setData. Tapping a row flips that item's
 * checked flag in place and redraws the list. The confirm view dismisses the dialog and passes the
 * adapter's whole list, checked and unchecked alike, to ChooseConfirmListener, so callers read
 * each item's checked flag. Title, height and outside-touch cancel are set through chained setters
 * before showing.
 */
package com.app.widget.bottomdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.common.utils.StringUtil;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.tools.ScreenUtils;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多选弹窗
 */
public class BottomMultiChooseDialog extends BaseBottomDialogFragment {

    private List<BottomChooseItemBean> listData = new ArrayList<>();
    /**
     * Created with the fragment, so setData can fill it before the view exists.
     */
    private MultipleChoiceListAdapter adapter = new MultipleChoiceListAdapter();

    private ChooseConfirmListener chooseConfirmListener;

    private static final String KEY_LIST_DATA = "list_data";

    public static BottomMultiChooseDialog newInstance(ArrayList<BottomChooseItemBean> dataList) {
        BottomMultiChooseDialog dialog = new BottomMultiChooseDialog();
        Bundle bundle = new Bundle();
        // Stored as Serializable. initData reads it back with an unchecked cast to a list of
        // BottomChooseItemBean.
        bundle.putSerializable(KEY_LIST_DATA, dataList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_multi_choose_layout;
    }

    @Override
    public void initView() {
        RecyclerView rv = rootView.findViewById(R.id.rv);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);

        // When detached from an activity this returns before the title, list, listeners or data
        // are set up.
        if (getActivity() == null) return;

        tvTitle.setText(StringUtil.getString(title));

        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.setHasFixedSize(true);
        rv.addItemDecoration(RecyclerViewDivider.with(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.divide_line))
                .size(ScreenUtils.dip2px(getActivity(), 0.5f))
                .hideLastDivider()
                .build());

        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BottomChooseItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<BottomChooseItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                BottomChooseItemBean bean = adapter.getItem(position);
                if (bean == null) return;
                // Toggles the element of listData at the clicked position, which matches the
                // adapter item when the adapter was given listData. For example, a checked item at
                // position 2 becomes unchecked. notifyDataSetChanged then redraws every row's
                // icon.
                listData.get(position).setChecked(!bean.isChecked());
                adapter.notifyDataSetChanged();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports adapter.getData(), which is the full list rather
                // than only the checked items.
                dismiss();
                if (chooseConfirmListener != null) {
                    chooseConfirmListener.chooseConfirm(adapter.getData());
                }
            }
        });

        // Runs after the listeners are attached. When arguments exist, their list replaces
        // anything passed to setData.
        initData();
    }

    private void initData() {
        if (getArguments() != null) {
            // A dialog created without newInstance has no arguments and keeps the list from
            // setData.
            List<BottomChooseItemBean> tempList = (List<BottomChooseItemBean>) getArguments().getSerializable(KEY_LIST_DATA);
            listData = tempList;
            adapter.setNewData(listData);
        }
    }

    public interface ChooseConfirmListener {
        void chooseConfirm(List<BottomChooseItemBean> selectData);
    }

    /**
     * Held in the field and handed to the adapter, so it fills the list.
     */
    public BottomMultiChooseDialog setData(List<BottomChooseItemBean> listData) {
        this.listData = listData;
        adapter.setNewData(this.listData);
        return this;
    }

    public BottomMultiChooseDialog setChooseConfirmListener(ChooseConfirmListener chooseConfirmListener) {
        this.chooseConfirmListener = chooseConfirmListener;
        return this;
    }

    public BottomMultiChooseDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Sets the base class height. A value of 0 or less means wrap content, and the height is read
     * only when the view is created.
     */
    public BottomMultiChooseDialog height(int height) {
        this.height = height;
        return this;
    }

    public BottomMultiChooseDialog title(String title) {
        this.title = title;
        return this;
    }

    public static class MultipleChoiceListAdapter extends BaseQuickAdapter<BottomChooseItemBean, BaseViewHolder> {

        public MultipleChoiceListAdapter() {
            super(R.layout.item_bottom_multi_choose_dialog_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BottomChooseItemBean item) {
            if (item == null) return;

            holder.setText(R.id.tv_content, StringUtil.getString(item.getContent()));
            // Checked items show date_select; all others show date_defaut.
            holder.setImageResource(R.id.iv_check, item.isChecked() ? R.drawable.date_select : R.drawable.date_defaut);
        }
    }


}
