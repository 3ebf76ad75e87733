/*
 * Shows a bottom dialog with a title, a close icon and a vertical list of BottomChooseItemBean
 * rows; tapping a row dismisses the dialog and passes the row's position and bean to the
 * ChooseConfirmListener. The chained setters only store values: the list and listener in this
 * class, and title, height and canceledOnTouchOutside in inherited fields. initView reads those
 * values when the view is built, so callers set them first. The nested adapter only colors rows,
 * and the click handler does not check the enabled flag.
 */
package com.app.widget.bottomdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class BottomSingleChooseDialog extends BaseBottomDialogFragment {
    private ChooseConfirmListener chooseConfirmListener;
    // Starts as an empty list, so the dialog shows no rows if setData is never called. setData
    // stores the caller's list reference instead of this one.
    private List<BottomChooseItemBean> listData = new ArrayList<>();

    public static BottomSingleChooseDialog newInstance() {
        return new BottomSingleChooseDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_single_choose_layout;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        // Every step below needs the activity: the layout manager, the divider color and the
        // dp-to-pixel conversion. Without one, the method returns before setting the title, the
        // adapter or either click handler.
        if (getActivity() == null) return;
        tvTitle.setText(StringUtil.getString(title));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The divider is 0.5dp converted to pixels for the current screen and is left off after
        // the final row.
        recyclerView.addItemDecoration(RecyclerViewDivider.with(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.divide_line))
                .size(ScreenUtils.dip2px(getActivity(), 0.5f)).hideLastDivider().build());
        BottomChooseDialogAdapter adapter = new BottomChooseDialogAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is bound to whatever listData references at this moment, so a later setData
        // call does not reach a list that is already shown.
        adapter.setNewData(listData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BottomChooseItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<BottomChooseItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // The dialog is dismissed before the callback runs. The item is still read from
                // the adapter, which keeps its data after dismissal.
                dismiss();
                BottomChooseItemBean bottomChooseItemBean = adapter.getItem(position);
                if (chooseConfirmListener != null) {
                    chooseConfirmListener.chooseConfirm(position, bottomChooseItemBean);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public BottomSingleChooseDialog setData(List<BottomChooseItemBean> list) {
        listData = list;
        return this;
    }

    public BottomSingleChooseDialog setChooseConfirmListener(ChooseConfirmListener chooseConfirmListener) {
        this.chooseConfirmListener = chooseConfirmListener;
        return this;
    }

    public BottomSingleChooseDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BottomSingleChooseDialog height(int val) {
        height = val;
        return this;
    }

    public BottomSingleChooseDialog title(String val) {
        title = val;
        return this;
    }

    public interface ChooseConfirmListener {
        void chooseConfirm(int position, BottomChooseItemBean bottomChooseItemBean);
    }

    // Renders each row's content text, with a color chosen from the bean's checked and enabled
    // state.
    public static class BottomChooseDialogAdapter extends BaseQuickAdapter<BottomChooseItemBean, BaseViewHolder> {

        public BottomChooseDialogAdapter() {
            super(R.layout.item_bottom_single_choose_dialog_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, BottomChooseItemBean bean) {
            // A null bean leaves the recycled row with whatever text and color it last showed.
            if (bean == null) return;
            helper.setText(R.id.tv_content, StringUtil.getString(bean.getContent()));
            // A checked row is always green, whatever its enabled value. An unchecked row is dark
            // only when enabled equals 1, and any other value such as 0 or 2 gives gray.
            if (bean.isChecked()) {
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.green_55bb22));
            } else {
                helper.setTextColor(R.id.tv_content, bean.getEnabled() == 1 ?
                        ContextCompat.getColor(mContext, R.color.color_black_333333) :
                        ContextCompat.getColor(mContext, R.color.color_gray_909090));
            }
        }
    }
}
