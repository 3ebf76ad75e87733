/*
 * Shows a bottom sheet list of GongHuiBean entries and reports the one the user taps. The caller
 * passes the list with setmList and a listener with setListener. initView binds the RecyclerView
 * to a GongHuiListAdapter that lives as long as the dialog instance. A tap notifies the listener,
 * marks that row checked in the adapter, and closes the dialog.
 */
package com.app.pipixiong.mine.activity.withplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pipixiong.R;
import com.app.pipixiong.home.model.GongHuiBean;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import java.util.ArrayList;

public class GongHuiListDialog extends BaseBottomDialogFragment {

    @BindView(R.id.rv_online_user)
    RecyclerView rvOnlineUser;

    private ChooseUserConfirmListener listener;
    /**
     * Created with the dialog rather than with the view, so its items and its checked row carry
     * over when the same instance is shown again.
     */
    private GongHuiListAdapter mAdapter = new GongHuiListAdapter();
    private ArrayList<GongHuiBean> mList;

    public static GongHuiListDialog newInstance() {
        GongHuiListDialog dialog = new GongHuiListDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills rvOnlineUser, which initView reads, so initView only works once this binding has
        // run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_gonghui_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        rvOnlineUser.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvOnlineUser.setAdapter(mAdapter);
        // Adds the list given to setmList, which must be set before the view is built; showing the
        // same instance again keeps the items already held by the adapter.
        if (mAdapter.getItemCount() == 0) {
            mAdapter.addData(mList);
        }
        // Row taps arrive here because the adapter registers each row layout as a child click
        // target.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<GongHuiBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<GongHuiBean, ? extends BaseViewHolder> adapter, View view,
                    int position) {
                GongHuiBean gongHuiBean = adapter.getItem(position);
                // The checked mark moves only when a listener receives the choice. With no
                // listener, or with no item at that position, the tap just closes the dialog.
                if (gongHuiBean != null && listener != null) {
                    listener.confirm(gongHuiBean);
                    mAdapter.setmCurrentPosition(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Keeps the caller's list reference. It is added to the adapter only while the adapter is
     * still empty.
     */
    public GongHuiListDialog setmList(ArrayList<GongHuiBean> mList) {
        this.mList = mList;
        return this;
    }

    public interface ChooseUserConfirmListener {
        void confirm(GongHuiBean gongHuiBean);
    }

    public GongHuiListDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public GongHuiListDialog height(int height) {
        this.height = height;
        return this;
    }

    public GongHuiListDialog setListener(ChooseUserConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
