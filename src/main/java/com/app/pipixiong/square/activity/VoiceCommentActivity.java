/*
 * Shows a set of voice tags loaded from a dictionary lookup, lets the user pick one and submits it
 * as an evaluation of a voice match. onCreate reads the matched user's id from the intent, then
 * starts two independent requests: one stores the match record id in matchRecordId, the other
 * fills mList and builds the tag list through initTag. Pressing the confirm view calls
 * voiceEvaluate, which maps the selected tag positions back to labels in mVals and posts them with
 * matchRecordId. The two requests can finish in either order, and matchRecordId stays empty until
 * its request succeeds.
 */
package com.app.pipixiong.square.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.utils.UiUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VoiceCommentActivity extends BaseActivity {
    /**
     * Holds the view bindings made in onCreate; onDestroy releases them and nulls the field.
     */
    private Unbinder unbinder;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;

    TagAdapter tagAdapter = null;
    /**
     * Tag labels in adapter order; a position selected in flowLayout is an index into this list,
     * which voiceEvaluate relies on.
     */
    List<String> mVals = new ArrayList<>();
    /**
     * Labels sent with an evaluation, rebuilt from the current selection on every submit.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Taken from the intent extra in onCreate; it becomes null when that extra is absent, because
     * getStringExtra returns null then.
     */
    private String matchUserId = "";
    private String matchRecordId = "";
    /**
     * Dictionary entries from getCommentTag; assigned only when the response is non-null and
     * non-empty.
     */
    List<DictionariesBean> mList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_comment);
        // Binding has to follow setContentView, since it looks up flowLayout and the confirm view
        // in the inflated layout.
        unbinder = ButterKnife.bind(this);
        initImmersionBar();

        Intent extras = getIntent();
        matchUserId = extras.getStringExtra("matchUserId");
        // Both requests are issued back to back without waiting on each other; their results
        // arrive on the main thread in either order.
        voiceMatchRecord();
        getCommentTag();

    }

    /**
     * Builds mVals from mList and attaches a single-selection adapter to flowLayout; returns with
     * no change when mList is null or empty.
     */
    private void initTag() {
        if (mList == null || mList.size() == 0)
            return;

        // Labels are appended in list order, so each label keeps its mList index: entries A, B, C
        // land at positions 0, 1, 2.
        for (int i = 0; i < mList.size(); i++) {
            mVals.add(mList.get(i).getText());
        }
        tagAdapter = new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String chooseTagBean) {
                // Inflates against the flow layout with attachToRoot false, so the flow layout
                // adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.choose_tag_tv_item, flowLayout, false);
                tv.setText(chooseTagBean);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                TextView tv = (TextView) view;
                // Switches the text color when a tag is selected, and unSelected sets the other
                // color back; both then run the base adapter behavior.
                tv.setTextColor(Color.parseColor("#ffffff"));
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                TextView tv = (TextView) view;
                tv.setTextColor(Color.parseColor("#010101"));
                super.unSelected(position, view);
            }
        };
        // The listener does nothing; the selection is read straight from flowLayout when
        // submitting.
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        //设置最大可选数量
        flowLayout.setMaxSelectCount(1);
        flowLayout.setAdapter(tagAdapter);
    }

    /**
     * Requests the match record for matchUserId and stores the response in matchRecordId; the body
     * is cast to String, so a result of another type throws ClassCastException.
     */
    private void voiceMatchRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("matchUserId", matchUserId);
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .voiceMatchRecord(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object bean) {
                        // Skips the state update and loading change once the activity is
                        // finishing.
                        if (isFinishing())
                            return;
                        matchRecordId = (String) bean;
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing())
                            return;

                        // Lets the base observer handle the failure before hiding loading;
                        // matchRecordId keeps its previous value.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * The submitted tags are the tags chosen in flowLayout, and the grade is always 1. The tags
     * field is cleared on each press, so it holds only the current selection.
     */
    private void voiceEvaluate() {
        tags.clear();
        // With setMaxSelectCount(1) this set holds at most one position; with nothing selected,
        // tags is sent as an empty list.
        for (Integer pos : flowLayout.getSelectedList()) {
            tags.add(mVals.get(pos));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("evaluateGrade", 1);
        // Still the empty initial string if the match record request has not succeeded yet.
        map.put("matchRecordId", matchRecordId);
        map.put("tags", tags);
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .voiceEvaluate(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (isFinishing())
                            return;
                        // Shows a confirmation toast; the activity stays open, so the user can
                        // submit again.
                        UiUtil.toast("评价成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing())
                            return;

                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Loads the tag dictionary for a fixed code and, on a non-empty result, hands it to initTag.
     */
    private void getCommentTag() {
        Map<String, Object> map = new HashMap<>();
        map.put("dictCode", "zb_voice_tag");
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .getDictionariesData(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<DictionariesBean>>(this) {
                    @Override
                    public void onSuccess(List<DictionariesBean> bean) {
                        // A null or empty list returns before hideLoading, as does a finishing
                        // activity.
                        if (isFinishing() || null == bean || bean.isEmpty())
                            return;
                        mList = bean;
                        initTag();
                        hideLoading();
                    }

                    // Failure is swallowed: the base handler is not called and loading is not
                    // hidden.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    /**
     * Runs voiceEvaluate each time the confirm view is clicked.
     */
    @OnClick({R.id.tv_sure})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            voiceEvaluate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears flowLayout and the click listener; nulling unbinder stops a second call
        // from reaching unbind, which throws once the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

}
