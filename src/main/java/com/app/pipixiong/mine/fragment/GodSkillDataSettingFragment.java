/*
 * Shows and edits one game-skill setup identified by gameSetId. Each onResume fetches its detail
 * through MineApiService.getGasmeSetDetail and fills the header rows, the audit labels and a
 * property list. Tapping a property opens a full-screen pop-up of tag choices. The selection is
 * collected into propertyValueIds and propertyValueNames; confirming sends it through saveOrUpdate
 * and patches the list item in place. Other row clicks open GodSkillGameInfoSettingActivity or
 * ServiceManifestoActivity with the loaded detail. setGameSetId has to be called before the
 * fragment resumes, and onCreateView builds recommendAdapter, which the response handler uses.
 */
package com.app.pipixiong.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.activity.GodSkillGameInfoSettingActivity;
import com.app.pipixiong.mine.activity.ServiceManifestoActivity;
import com.app.pipixiong.mine.model.GameSetDetailBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Relies on BaseFragment for rootView and hideLoading. The host must be a BaseActivity, because
 * both requests cast getActivity() to it.
 */
public class GodSkillDataSettingFragment extends BaseFragment {

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_play_des)
    TextView tvPlayDes;
    @BindView(R.id.tv_voice_des)
    TextView tvVoiceDes;
    @BindView(R.id.tv_skill_pic)
    TextView tvSkillPic;
    @BindView(R.id.tv_skill_level)
    TextView tvSkillLevel;
    @BindView(R.id.tv_game_location)
    TextView tvGameLocation;
    @BindView(R.id.tv_game_hero)
    TextView tvGameHero;
    @BindView(R.id.cb_main_skill)
    CheckBox cbMainSkill;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    /**
     * The four audit-status labels; setAuthView always gives all four the same text.
     */
    @BindView(R.id.tvsh1)
    TextView tvSh1;
    @BindView(R.id.tvsh2)
    TextView tvSh2;
    @BindView(R.id.tvsh3)
    TextView tvSh3;
    @BindView(R.id.tvsh4)
    TextView tvSh4;
    /**
     * Skill-level row, hidden when the detail has no getPropertyDw; it is also a click target
     * routed to onViewClicked.
     */
    @BindView(R.id.lay_skill_level)
    HnUIRoundLinearLayout layDw;




    /**
     * Adapter over detailBean's property list. Its items are also changed in place when a pop-up
     * selection is confirmed.
     */
    private BaseQuickAdapter<GameSetDetailBean.PropertyListBean, BaseViewHolder> recommendAdapter;
    /**
     * Holds only the most recently opened selection pop-up; the pop-up's buttons dismiss whatever
     * this field points to.
     */
    private PopupWindow popupSelectWindow;
    /**
     * Latest detail response, null until the first load; a null response also sets it back to
     * null.
     */
    GameSetDetailBean detailBean;
    TagAdapter tagAdapter = null;
    /**
     * Working copy of the selection in the open pop-up. When rebuilt from tags, each id is
     * followed by a comma, while the names are joined without a final comma.
     */
    private String propertyValueIds = "";
    private String propertyValueNames = "";
    /**
     * Static, so the audit info from the most recent successful load is shared by every instance
     * and outlives this fragment.
     */
    public static GameSetDetailBean.MoneyAuditVoBean moneyAuditVoBean;


    /**
     * Identifier of the setup being edited. It is sent as id to the detail request, as
     * peiwanMessId on save, and as the gameSetId extra to ServiceManifestoActivity.
     */
    private String gameSetId;

    public void setGameSetId(String gameSetId) {
        this.gameSetId = gameSetId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding runs before setGameData so that recommendRecyclerView is already injected when
        // the adapter is attached to it.
        rootView = inflater.inflate(R.layout.fragment_god_skill_data_layout, container, false);
        ButterKnife.bind(this, rootView);
        setGameData();
        return rootView;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning from the activities started in onViewClicked shows
        // the current detail.
        super.onResume();
        getGameSetDetailData();
    }

    /**
     * Runs the request on RequestManager's thread pool and delivers the result on the main thread,
     * where the views are updated.
     */
    private void getGameSetDetailData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", gameSetId);
        RequestManager.getInstance().createRequestService(MineApiService.class).getGasmeSetDetail(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GameSetDetailBean>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(GameSetDetailBean gameSetBean) {
                        // Skips all view work once the host is gone or finishing.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Assigned before the null check, so a null body clears detailBean too.
                        detailBean = gameSetBean;
                        if (gameSetBean != null) {
                            moneyAuditVoBean = gameSetBean.getMoneyAuditVo();
                            tvService.setText(gameSetBean.getWaiterXuanyan());
                            tvPlayDes.setText(gameSetBean.getPeiwanRef());
                            if (detailBean.getPropertyDw() == null) {
                                layDw.setVisibility(View.GONE);
                            } else {
                                layDw.setVisibility(View.VISIBLE);
                            }
                            tvSkillLevel.setText(gameSetBean.getGameDwName());
                            // Chooses one of two fixed labels depending on whether getGameJtUrl is
                            // present; an empty string counts as absent.
                            if (TextUtils.isEmpty(gameSetBean.getGameJtUrl())) {
                                tvSkillPic.setText("\u672a\u4e0a\u4f20");
                            } else {
                                tvSkillPic.setText("\u5df2\u4e0a\u4f20");

                            }

                            // The audit labels change only when change-audit info exists;
                            // otherwise they keep their earlier text and visibility.
                            if (gameSetBean.getChangeAuditVo() != null) {
                                setAuthView(gameSetBean.getChangeAuditVo().getChangeAuditStatus());
                            }
                        }
                        // A null response leaves the list as it was.
                        if (detailBean != null) {
                            recommendAdapter.setNewData(detailBean.getPropertyList());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        // Returns before super.onFail, so no error handling runs for a host that
                        // is already gone.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });
    }

    /**
     * Maps the status to a bracketed label: 0 and 2 each get their own label, and any other value,
     * for example 1, gives an empty string. All four labels are made visible either way.
     */
    private void setAuthView(int changeAuditStatus) {
        String observeStr = "";
        if (changeAuditStatus == 0) {

            observeStr = "(\u5ba1\u6838\u4e2d)";
        } else if (changeAuditStatus == 2) {
            observeStr = "(\u672a\u901a\u8fc7)";
        }
        tvSh1.setText(observeStr);
        tvSh2.setText(observeStr);
        tvSh3.setText(observeStr);
        tvSh4.setText(observeStr);

        tvSh1.setVisibility(View.VISIBLE);
        tvSh2.setVisibility(View.VISIBLE);
        tvSh3.setVisibility(View.VISIBLE);
        tvSh4.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the property adapter once per view creation. Each row shows a property title and its
     * currently chosen value names, and a row tap opens the pop-up for that item.
     */
    private void setGameData() {
        (recommendAdapter = new BaseQuickAdapter<GameSetDetailBean.PropertyListBean, BaseViewHolder>(R.layout.game_property_list_item) {
            @Override
            protected void convert(BaseViewHolder holder, GameSetDetailBean.PropertyListBean item) {
                holder.setText(R.id.tv_name, item.getPeiwanPropertyTitle());
                holder.setText(R.id.tv_game_area, item.getPropertyValueNames());


            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GameSetDetailBean.PropertyListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GameSetDetailBean.PropertyListBean, ? extends BaseViewHolder> adapter, View view, int position) {

                // Any exception thrown while building or showing the pop-up, for example from a
                // null value list, is printed and the tap is ignored.
                try {
                    GameSetDetailBean.PropertyListBean bean = adapter.getItem(position);
                    showPopupWindow(bean,position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recommendRecyclerView.setAdapter(recommendAdapter);

    }

    /**
     * Opens the choice pop-up for one property. The working fields start from the bean's stored
     * ids and names, so confirming without touching a tag resends the current values.
     */
    private void showPopupWindow(GameSetDetailBean.PropertyListBean bean, int position) {
        propertyValueIds = bean.getPropertyValueIds();
        propertyValueNames = bean.getPropertyValueNames();
        // Tags keep the order of getPropertyValueList, so tag position i maps back to value i in
        // the select listener.
        final List<String> mTags = new ArrayList<>();
        for (int i = 0; i < bean.getPropertyValueList().size(); i++) {
            mTags.add(bean.getPropertyValueList().get(i).getPropertyValueName());
        }


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_type, null);
        final TagFlowLayout tagFlowLayout = view.findViewById(R.id.flowlayout);

        TextView tvname = view.findViewById(R.id.name);
        TextView tvcancel = view.findViewById(R.id.tv_cancel);
        TextView tvsure = view.findViewById(R.id.tv_sure);

        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSelectWindow.dismiss();
            }
        });
        tvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveProperty reads propertyValueIds at call time, so it sends the pop-up's
                // current selection. The bean is then patched so the row updates without waiting
                // for the reply or a reload.
                saveProperty(bean.getId());
                bean.setPropertyValueIds(propertyValueIds);
                bean.setPropertyValueNames(propertyValueNames);
                recommendAdapter.notifyDataSetChanged();
                popupSelectWindow.dismiss();
            }
        });
        tvname.setText(bean.getPeiwanPropertyTitle());

        tagAdapter = new TagAdapter<String>(mTags) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the application context and not attached; TagFlowLayout adds the
                // returned view itself.
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.choose_tag_week_item, tagFlowLayout, false);
                tv.setText(s);
                return tv;

            }

            @Override
            public void onSelected(int position, View view) {
                TextView tv = (TextView) view;
                // Selected tags get white text and unselected ones go back to the accent colour;
                // the super calls keep the library's own selection handling.
                tv.setTextColor(Color.parseColor("#ffffff"));
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                TextView tv = (TextView) view;
                tv.setTextColor(Color.parseColor("#FD7B7A"));
                super.unSelected(position, view);

            }
        };
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilds both strings from the whole selected set on each change, in the set's
                // iteration order. Example: positions 0 and 2 with value ids 11 and 13 and names A
                // and C give ids "11,13," and names "A,C". An empty set gives two empty strings.
                StringBuffer sb = new StringBuffer();
                StringBuffer sb1 = new StringBuffer();
                Iterator<Integer> it = selectPosSet.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    // Null entries fail this check and are skipped.
                    if (o instanceof Integer){
                        sb.append(bean.getPropertyValueList().get((int)o).getId());
                        sb.append(",");
                        sb1.append(bean.getPropertyValueList().get((int)o).getPropertyValueName());
                        sb1.append(",");
                    }
                }
                propertyValueIds = sb.toString();
                String str = sb1.toString();
                // Trims only the final comma of the names; the ids keep theirs.
                if(str != null && str.length() > 0){
                    str =str.substring(0,str.length() - 1);
                }
                propertyValueNames = str;
            }
        });
        // The maximum number of tags that can be picked comes from the bean's getSelectNumLimt.
        tagFlowLayout.setMaxSelectCount(bean.getSelectNumLimt());

        tagFlowLayout.setAdapter(tagAdapter);

        // Full-screen and focusable so that it takes input while shown; it is anchored to the
        // activity's root decor view.
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupSelectWindow.setContentView(view);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
    }

    /**
     * Sends one property in a one-element list; propertyValueIds is the property's own ids or the
     * selection made in its pop-up.
     */
    private void saveProperty(String ids) {
        Map<String, Object> params = new HashMap<>();
        // Requires detailBean to be loaded, since gameId is read from it.
        params.put("gameId", detailBean.getGameId());
        params.put("peiwanMessId", gameSetId);
        params.put("propertyId", ids);
        params.put("propertyValueIds", propertyValueIds);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(params);
        // The endpoint takes a list; this call always sends a list with exactly one entry.
        RequestManager.getInstance().createRequestService(MineApiService.class).saveOrUpdate(list)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object o) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Shows a fixed success toast; the local row was already updated before
                        // this reply.
                        UiUtil.toast("\u8bbe\u7f6e\u6210\u529f");
                        hideLoading();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });
    }


    /**
     * The skill-level and picture rows open the settings activity in mode 1, and the voice and
     * play-description rows open it in mode 2. Both pass detailBean even while it is still null.
     */
    @OnClick({R.id.lay_skill_level,R.id.ll_voice, R.id.lay_play_des, R.id.lay_skill_pic, R.id.lay_service_manifesto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_skill_level:
            case R.id.lay_skill_pic:
                startActivity(GodSkillGameInfoSettingActivity.buildIntent(getActivity(),1,detailBean));
                break;
            case R.id.ll_voice:
            case R.id.lay_play_des:
                startActivity(GodSkillGameInfoSettingActivity.buildIntent(getActivity(),2,detailBean));
                break;
            case R.id.lay_service_manifesto:
                // Ignored until the detail has loaded, since detailBean is still null.
                if (detailBean == null) {
                    break;
                }
                // Hands over the setup id and the loaded manifesto text under the keys gameSetId
                // and xuanyan.
                Intent intent3 = new Intent(getActivity(), ServiceManifestoActivity.class);
                intent3.putExtra("gameSetId",gameSetId);
                intent3.putExtra("xuanyan", detailBean.getWaiterXuanyan());
                startActivity(intent3);
                break;
        }
    }
}
