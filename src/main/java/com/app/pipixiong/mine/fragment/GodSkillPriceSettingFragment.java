/*
 * Lets the user view and change the price of one skill listing. setPwId and setPrice supply the
 * listing id and current price before the view is created, and onCreateView shows that price.
 * Tapping the price row opens a full-screen popup with a text field; confirming a non-empty value
 * stores it in money, closes the popup and sends id and money to the server. Each time the
 * fragment is shown again after being hidden, it reads the pending price review from a static
 * field of GodSkillDataSettingFragment and shows the review's amount and status.
 */
package com.app.pipixiong.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.utils.UiUtil;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @ProjectName: pipixiong
 * @Package: com.app.pipixiong.mine.fragment
 * @Description: 大神技能页价格设置
 */

public class GodSkillPriceSettingFragment extends BaseFragment {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.tvsh1)
    TextView tvsh1;
    /**
     * A new window is created on each tap of the price row; the confirm button dismisses whichever
     * window was created last.
     */
    private PopupWindow popupSelectWindow;

    /**
     * Last value entered in the popup; setPeiwanMoney reads it as the money parameter.
     */
    private String money = "";
    private String pwId ="";
    private String price ="";

    public void setPwId(String pwId){
        this.pwId=pwId;
    }

    /**
     * Must be called before onCreateView, which copies the value into tvPrice once.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_god_skill_price_layout, container, false);
        ButterKnife.bind(this, rootView);
        tvPrice.setText(price);
        return rootView;
    }

    /**
     * Runs on hide/show transitions rather than on first creation, so the review fields are
     * refreshed each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // With no pending review nothing changes, and tvsh1 keeps whatever visibility the
            // layout gives it.
            if (GodSkillDataSettingFragment.moneyAuditVoBean != null) {
                tvsh1.setVisibility(View.VISIBLE);
                String status = "";
                // Status 0 and status 2 each map to a bracketed label; any other status, e.g. 1,
                // shows empty text.
                if (GodSkillDataSettingFragment.moneyAuditVoBean.getMoneyAuditStatus() == 0) {
                    status = "(审核中)";
                } else if (GodSkillDataSettingFragment.moneyAuditVoBean.getMoneyAuditStatus() == 2) {
                    status = "(不通过)";
                } else {
                    status = "";
                }
                tvsh1.setText(status);
                // Shows the amount under review followed by a unit suffix.
                tvApproval.setText(GodSkillDataSettingFragment.moneyAuditVoBean.getMoney() + "币/局");
            }
        }
    }

    /**
     * ButterKnife routes clicks on the row here through the binding's debouncing listener.
     */
    @OnClick(R.id.lay_price)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_price:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {

        // Inflated with a null parent because the layout becomes the content of a PopupWindow
        // rather than a child of a view group.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_set_price, null);
        TextView name = contentView.findViewById(R.id.name);
        TextView sure = contentView.findViewById(R.id.sure);
        EditText et_money = contentView.findViewById(R.id.et_money);
        name.setText("设置价格");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and leaves the popup open; any non-empty text is sent
                // unchanged as a string.
                if (TextUtils.isEmpty(et_money.getText())) {
                    UiUtil.toast("请设置价格");
                    return;
                }
                money = et_money.getText().toString();
                // money is assigned before the call because setPeiwanMoney reads the field; the
                // popup is dismissed first so it is gone while the request runs.
                popupSelectWindow.dismiss();
                setPeiwanMoney();
            }
        });

        // MATCH_PARENT in both directions covers the screen, and making the window focusable lets
        // the EditText receive keyboard input.
        popupSelectWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupSelectWindow.setContentView(contentView);
        popupSelectWindow.setFocusable(true);
        // Anchored to the root of the activity window's decor view.
        popupSelectWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
    }

    private void setPeiwanMoney() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", pwId);
        hashMap.put("money", money);
        RequestManager.getInstance().createRequestService(MineApiService.class).setPeiwanMoney(hashMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object model) {
                        // This callback also returns early when the fragment is detached and
                        // getActivity returns null.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        UiUtil.toast("陪玩价格设置成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Posts fixed values, id 1 and isDefSkill 0, and handles the result the same way as
     * setPeiwanMoney.
     */
    private void setPeiwanDefSkill() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", 1);
        hashMap.put("isDefSkill", 0);
        RequestManager.getInstance().createRequestService(MineApiService.class).setPeiwanDefSkill(hashMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object model) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        UiUtil.toast("设置默认技能成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    TagAdapter tagAdapter = null;

}
