/*
 * Shows a detail screen with a single-select header tag cloud, a vertical list and a link to all
 * comments. onCreate binds views, sets the toolbar title, builds the list and the tags, reads the
 * userId extra and then requests the customer detail for that id. The list is filled locally with
 * ten rows, and the network result only ends the loading state. Clicking all_comment opens
 * AllCommentActivity with the same userId.
 */
package com.app.pipixiong.square.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.model.FunctionBean;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.model.TopicUserDetailBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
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

public class TopicDetailActivity extends BaseActivity {

  private Unbinder unbinder;
  @BindView(R.id.flowlayout)
  TagFlowLayout flowLayout;
  /**
   * Adapter for the header tag cloud, created in initTag().
   */
  TagAdapter tagAdapter = null;
  List<String> mVals = new ArrayList<String>();

  private BaseQuickAdapter<FunctionBean, BaseViewHolder> recommendAdapter;
  @BindView(R.id.recommendRv)
  RecyclerView recommendRecyclerView;
  /**
   * Empty until onCreate copies the userId extra; a missing extra makes it null.
   */
  private String userId = "";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.topic_detail);
    // Binding must precede initView, which uses flowLayout and recommendRecyclerView.
    unbinder = ButterKnife.bind(this);
    ToolbarHelper.initHnToolbar(this, "悬赏详情");
    initImmersionBar();
    initView();
    // Read after initView but before getCustomerDetail, the first code here that sends it.
    userId = getIntent().getStringExtra("userId");
    getCustomerDetail();
  }

  private void initView() {
    setHomeData();
    initTag();
  }

  private void getCustomerDetail() {
    Map<String, Object> params = new HashMap<>();
    params.put("userId", userId);
    // The request runs on the RequestManager pool, and its callbacks run on the main thread.
    RequestManager.getInstance().createRequestService(SquareApiService.class)
        .getCustomerDetail(params).subscribeOn(
        Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpObserver<TopicUserDetailBean>(this) {
          @Override
          public void onSuccess(TopicUserDetailBean data) {
            // A finishing activity skips every UI update, including hideLoading.
            if (isFinishing()) {
              return;
            }
            // Only hideLoading runs on success; the returned data is not read.
            hideLoading();
          }

          @Override
          public void onFail(int code, String error) {
            if (isFinishing()) {
              return;
            }
            // super.onFail runs the base observer's error handling before the loading state is
            // cleared.
            super.onFail(code, error);
            hideLoading();
          }
        });
  }

  private void setHomeData() {
    recommendAdapter =
        new BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.topic_detail_item) {
          int itemViewWidth = UiUtil.getScreenWidth() / 2;

          // Binds no fields, so each row shows topic_detail_item as inflated.
          @Override
          protected void convert(BaseViewHolder holder, FunctionBean item) {

          }
        };
    recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<FunctionBean>() {
      @Override
      public void onItemClick(BaseQuickAdapter<FunctionBean, ? extends BaseViewHolder> adapter,
          View view, int position) {

      }
    });
    // A vertical, non-reversed list with a divider drawn between rows.
    recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    recommendRecyclerView
        .addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    recommendRecyclerView.setAdapter(recommendAdapter);

    // One FunctionBean is added ten times, so all rows share one object and a change to it affects
    // every row.
    FunctionBean functionBean = new FunctionBean();
    functionBean.setName("test1");
    functionBean.setIcon(
        "http://203.0.113.10:8010/jeecg-boot/sys/common/static/temp/老牌名站_1601342713983.png");
    List<FunctionBean> okFun = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      okFun.add(functionBean);
    }
    // Sets the ten local rows as the adapter's whole data set.
    recommendAdapter.setNewData(okFun);
  }

  /**
   * Fills the header cloud with three fixed texts and selection colors, the same way
   * TopicCommentActivity does.
   */
  private void initTag() {
    mVals.add("人美歌甜 11");
    mVals.add("会聊天 23");
    mVals.add("大神 1");
    tagAdapter = new TagAdapter<String>(mVals) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {

        final TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp())
            .inflate(R.layout.topic_comment_tag,
                flowLayout, false);
        tv.setText(s);
        return tv;
      }

      @Override
      public void onSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
        super.onSelected(position, view);
      }

      @Override
      public void unSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#010101"));
        super.unSelected(position, view);
      }
    };

    flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {

      }
    });

    // At most one header tag can be selected at a time.
    flowLayout.setMaxSelectCount(1);
    flowLayout.setAdapter(tagAdapter);
  }

  @OnClick({
      R.id.all_comment})
  public void onViewClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.all_comment) {
      // Passes userId on under the same extra key this screen read it from.
      startActivity(new Intent(this, AllCommentActivity.class).putExtra("userId", userId));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check and reset keep unbind to a single call, since a second one throws.
    if (null != unbinder) {
      unbinder.unbind();
      unbinder = null;
    }
  }


}
