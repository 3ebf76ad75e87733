/*
 * Bottom sheet listing menu items above a cancel view. Callers configure it through chained
 * setters (outside-touch cancel, height, item list, listener) before showing it. onCreateView
 * inflates the layout and pins the window full width to the bottom. onViewCreated then wires a
 * vertical RecyclerView with dividers, whose item clicks report the position and item to
 * ChooseConfirmListener. An item click leaves the dialog open; the cancel view dismisses it.
 */
package com.app.widget.bottomdialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.common.utils.StringUtil;
import com.app.widget.bottomdialog.bean.BottomMenuItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.tools.ScreenUtils;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表菜单
 */
public class BottomMenuDialog extends DialogFragment {

    /**
     * These settings live only in instance fields, not in the arguments bundle, so they must be
     * set on the instance before the view is created.
     */
    private boolean canceledOnTouchOutside;
    private int height;
    /**
     * Starts as an empty list, so the adapter still gets data if setMenuList is never called.
     */
    private List<BottomMenuItemBean> menuList = new ArrayList<>();
    private ChooseConfirmListener chooseConfirmListener;
    private RecyclerView rvMenu;
    private TextView mTvCancel;

    public static BottomMenuDialog newInstance() {
        return new BottomMenuDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomDialogNoAnimStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bottom_menu_layout, container, false);

        rvMenu = rootView.findViewById(R.id.rv_menu);
        mTvCancel = rootView.findViewById(R.id.menu_cancel);

        // The flag is read only here, so calling setCanceledOnTouchOutside after the view exists
        // does not change the shown dialog.
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window = getDialog().getWindow();
        if (null != window && null != getActivity()) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A height of 0 or less, the default, becomes wrap content. A positive value is used
            // in pixels.
            lp.height = (height <= 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            window.setAttributes(lp);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Without an activity the list stays empty, and neither item clicks nor the cancel view
        // get listeners.
        if (getActivity() == null) return;

        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvMenu.setHasFixedSize(true);
        rvMenu.addItemDecoration(RecyclerViewDivider.with(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.divide_line))
                .size(ScreenUtils.dip2px(getActivity(), 0.5f))
                .hideLastDivider()
                .build());

        BottomMenuDialogAdapter adapter = new BottomMenuDialogAdapter();
        rvMenu.setAdapter(adapter);
        // The adapter receives whatever list menuList refers to at this moment. A later
        // setMenuList only changes the field, not the adapter.
        adapter.setNewData(menuList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BottomMenuItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<BottomMenuItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // The item is looked up at click time, so the listener gets the adapter's item for
                // that position.
                BottomMenuItemBean itemBean = adapter.getItem(position);

                if (chooseConfirmListener != null) {
                    // The listener field is read on each click, so it can be set or replaced after
                    // the dialog is shown.
                    chooseConfirmListener.chooseConfirm(position, itemBean);
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public BottomMenuDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BottomMenuDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * The list is stored as given and shown only when the view is built, so pass it before show.
     */
    public BottomMenuDialog setMenuList(List<BottomMenuItemBean> menuList) {
        this.menuList = menuList;
        return this;
    }

    public BottomMenuDialog setChooseConfirmListener(ChooseConfirmListener chooseConfirmListener) {
        this.chooseConfirmListener = chooseConfirmListener;
        return this;
    }

    public interface ChooseConfirmListener {
        void chooseConfirm(int position, BottomMenuItemBean itemBean);
    }

    /**
     * Adapter whose rows show only each item's content text.
     */
    public static class BottomMenuDialogAdapter extends BaseQuickAdapter<BottomMenuItemBean, BaseViewHolder> {

        public BottomMenuDialogAdapter() {
            super(R.layout.item_bottom_menu_dialog);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BottomMenuItemBean item) {
            // A null item returns early and leaves the row's previous text in place.
            if (item == null) return;
            holder.setText(R.id.tv_content, StringUtil.getString(item.getContent()));
        }
    }
}
