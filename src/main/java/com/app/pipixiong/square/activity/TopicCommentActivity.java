/*
 * Shows a screen of user reviews: a single-select tag cloud at the top and a vertical list of
 * review cards. Each card has an avatar, name, time, text, a five-star rating and its own
 * multi-select label cloud. onCreate binds views with ButterKnife, reads the userId extra, builds
 * the list adapter and header tags, then requests the review list. The response replaces the
 * adapter data and sets the count label. Two further request methods fill the same adapter using a
 * fixed order id. Requests run on the RequestManager thread pool, results arrive on the main
 * thread, and each callback first checks whether the activity is finishing.
 */
package com.app.pipixiong.square.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.model.CommentBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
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

public class TopicCommentActivity extends BaseActivity {

  @BindView(R.id.title_name)
  TextView titleName;
  private Unbinder unbinder;
  @BindView(R.id.flowlayout)
  TagFlowLayout flowLayout;
  /**
   * Adapter for the header tag cloud, created in initTag().
   */
  TagAdapter tagAdapter = null;
  /**
   * Header tag texts. initTag() appends to this list rather than replacing it.
   */
  List<String> mVals = new ArrayList<String>();

  /**
   * Review list adapter built in setHomeData; it must exist before any request callback calls
   * setNewData.
   */
  private BaseQuickAdapter<CommentBean, BaseViewHolder> recommendAdapter;
  @BindView(R.id.recommendRv)
  RecyclerView recommendRecyclerView;
  @BindView(R.id.tv_count)
  TextView tvCount;

  private int current = 1;
  /**
   * Empty until onCreate copies the userId extra; it becomes null if the intent carries no such
   * extra.
   */
  private String userId = "";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.topic_comment);
    // Binding must come before any use of titleName or the other @BindView fields.
    unbinder = ButterKnife.bind(this);
    titleName.setText("悬赏评论");
    // Read before getCommentList, which sends it as a request parameter.
    userId = getIntent().getStringExtra("userId");
    initImmersionBar();
    // initView builds the adapter first, so the asynchronous list callback always finds
    // recommendAdapter set.
    initView();
    getCommentList();
  }

  private void initView() {
    setHomeData();
    initTag();
  }

  /**
   * 获取评论列表
   */
  private void getCommentList() {
    Map<String, Object> params = new HashMap<>();
    params.put("current", current);
    params.put("userId", userId);
    // subscribeOn moves the call onto the RequestManager pool; observeOn delivers the results on
    // the main thread, where views may be changed.
    RequestManager.getInstance().createRequestService(SquareApiService.class)
        .topicEvaluationList(params).subscribeOn(
        Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpObserver<List<CommentBean>>(this) {
          @Override
          public void onSuccess(List<CommentBean> data) {
            // The response can arrive after the user has left. A finishing activity skips every UI
            // update, including hideLoading.
            if (isFinishing()) {
              return;
            }
            if (data != null) {
              // For example, a list of 3 reviews shows "(3条)"; with null data the previous count
              // text stays.
              tvCount.setText("(" + data.size() + "条)");
            }
            // Replaces the adapter's rows with this response instead of appending to them.
            recommendAdapter.setNewData(data);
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

  /**
   * 获取评价订单
   */
  private void getPjofPwOrder() {
    Map<String, Object> params = new HashMap<>();
    // Always sends this same fixed order id; the userId field is not used here.
    params.put("userOrderId", "1357600071243313154");
    RequestManager.getInstance().createRequestService(SquareApiService.class)
        .getPjofPwOrder(params).subscribeOn(
        Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpObserver<List<CommentBean>>(this) {
          @Override
          public void onSuccess(List<CommentBean> data) {
            if (isFinishing()) {
              return;
            }
            // Replaces whatever rows are shown, since every request method here shares
            // recommendAdapter.
            recommendAdapter.setNewData(data);
            hideLoading();
          }

          @Override
          public void onFail(int code, String error) {
            if (isFinishing()) {
              return;
            }
            super.onFail(code, error);
            hideLoading();
          }
        });
  }

  /**
   * 根据评论订单查询评论的人
   */
  private void getPjofPwPeople() {
    Map<String, Object> params = new HashMap<>();
    // Uses the same fixed order id as getPjofPwOrder, and its result also lands in
    // recommendAdapter.
    params.put("userOrderId", "1357600071243313154");
    RequestManager.getInstance().createRequestService(SquareApiService.class)
        .getPjofPwPeople(params).subscribeOn(
        Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpObserver<List<CommentBean>>(this) {
          @Override
          public void onSuccess(List<CommentBean> data) {
            if (isFinishing()) {
              return;
            }
            recommendAdapter.setNewData(data);
            hideLoading();
          }

          @Override
          public void onFail(int code, String error) {
            if (isFinishing()) {
              return;
            }
            super.onFail(code, error);
            hideLoading();
          }
        });
  }

  /**
   * Builds one review's label cloud: it copies each label's text, in order, into a new list and
   * gives flowLayout a fresh adapter. The flowLayout parameter hides the field of the same name,
   * so getView inflates against the row's cloud, not the header. The caller passes a non-null,
   * non-empty list.
   */
  private void initTag(List<CommentBean.PjLabelListBean> list, TagFlowLayout flowLayout) {
    List<String> tagList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      tagList.add(list.get(i).getPjLabel());
    }
    TagAdapter tagAdapter = new TagAdapter<String>(tagList) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {

        // Inflated with the application context and attachToRoot false, so the view is returned to
        // TagFlowLayout instead of being attached here.
        final TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp())
            .inflate(R.layout.god_pj_item,
                flowLayout, false);
        tv.setText(s);
        return tv;
      }

      // Selected labels switch to white text, and unSelected restores a fixed label color; the
      // super calls keep the library's own selection handling.
      @Override
      public void onSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
        super.onSelected(position, view);
      }

      @Override
      public void unSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#FD7B7A"));
        super.unSelected(position, view);
      }
    };
    // In TagFlowLayout, -1 sets no selection limit, unlike the header cloud's limit of 1.
    flowLayout.setMaxSelectCount(-1);
    flowLayout.setAdapter(tagAdapter);
  }

  private void setHomeData() {
    recommendAdapter =
        new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.all_comment_item) {
          int itemViewWidth = UiUtil.getScreenWidth() / 2;

          @Override
          protected void convert(BaseViewHolder holder, CommentBean item) {
            // The avatar is loaded only for a non-empty URL; otherwise ImageLoadUtil is not called
            // for this row.
            if (!TextUtils.isEmpty(item.getUserHeadImg())) {
              ImageLoadUtil
                  .loadImage(item.getUserHeadImg(), (ImageView) holder.getView(R.id.title_iv1));
            }

            holder.setText(R.id.user_name, item.getUserName());
            holder.setText(R.id.time, item.getCreateTime());
            holder.setText(R.id.comment_content, item.getPjRemark());
            RatingBar ratingBar = holder.getView(R.id.rating);
            // Five stars are shown and setRating takes the review's getPjXj value; for example, 4
            // fills four of the five.
            ratingBar.setNumStars(5);
            ratingBar.setRating(item.getPjXj());

            TagFlowLayout flowLayout = holder.getView(R.id.flowlayout);
            // The label cloud is shown only when the review has at least one label. GONE removes
            // it from the layout, so the card takes no space for it.
            if (null != item.getPjLabelList() && item.getPjLabelList().size() > 0) {
              initTag(item.getPjLabelList(), flowLayout);
              flowLayout.setVisibility(View.VISIBLE);
            } else {
              flowLayout.setVisibility(View.GONE);
            }

          }
        };
    recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CommentBean>() {
      @Override
      public void onItemClick(BaseQuickAdapter<CommentBean, ? extends BaseViewHolder> adapter,
          View view, int position) {
      }
    });
    // A vertical, non-reversed list with a divider drawn between rows.
    recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    recommendRecyclerView
        .addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    recommendRecyclerView.setAdapter(recommendAdapter);
  }

  /**
   * Fills the header cloud with fixed texts, including repeats, each of which is shown as its own
   * tag.
   */
  private void initTag() {
    mVals.add("人美歌甜 11");
    mVals.add("会聊天 23");
    mVals.add("大神 1");
    mVals.add("人美歌甜 11");
    mVals.add("会聊天 23");
    mVals.add("大神 1");
    tagAdapter = new TagAdapter<String>(mVals) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {

        // Here flowLayout is the header field bound by ButterKnife, so this must run after bind.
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

    // The select listener receives the set of selected positions but takes no action.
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
      R.id.title_back})
  public void onViewClick(View view) {
    int viewId = view.getId();
    // Only the back button is routed here, and it closes the screen.
    if (viewId == R.id.title_back) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check and reset make sure unbind runs only once, since the binder throws on a
    // second unbind.
    if (null != unbinder) {
      unbinder.unbind();
      unbinder = null;
    }
  }


}
