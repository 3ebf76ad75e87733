/*
 * Shows a screen of games grouped into sections. onCreate inflates the layout, binds llStep1, sets
 * the toolbar title and requests the list from HomeApiService. A non-empty response is stored in
 * allGameList, and setGameView then appends one section per entry to llStep1. Each section has a
 * heading and a three-column grid of game tiles. Tapping a tile opens WithPlayListActivity with
 * that game's id, name and image URL. setGameView reads allGameList, so it may run only after a
 * successful response has filled it.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.GameListBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.SpacingDecoration;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MoreGameActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.ll_step1)
            LinearLayout llStep1;
    private List<GameListBean> allGameList;

    private OptionsPickerView dwOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_game);
        // Binding must follow setContentView because llStep1 is looked up in the content just set.
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "更多游戏");
        initImmersionBar();

        // The request starts after binding, because its success callback adds views to llStep1.
        getGameData();
    }

    private void getGameData() {
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .getMoreGame()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GameListBean>>(this) {

                    @Override
                    public void onSuccess(List<GameListBean> t) {
                        // Once the activity is finishing, the response is dropped, so no views are
                        // built and the loading state is left alone.
                        if (MoreGameActivity.this.isFinishing()) {
                            return;
                        }
                        // A null or empty list leaves allGameList unset and builds nothing, but
                        // the loading indicator is still hidden below.
                        if (t != null && t.size() > 0) {
                            allGameList = t;
                            setGameView();
                        }
                        MoreGameActivity.this.hideLoading();
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (MoreGameActivity.this.isFinishing()) {
                            return;
                        }
                        // Failure handling is passed to the base observer before the loading
                        // indicator is hidden.
                        super.onFail(code, errMsg);
                        MoreGameActivity.this.hideLoading();
                    }
                });
    }

    private void setGameView() {
        // Sections are appended in response order. For example, a list of three categories adds
        // three heading-and-grid blocks under llStep1.
        for (int i = 0; i < allGameList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.with_play_all_game, null);
            TextView game_type = view.findViewById(R.id.game_type);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            game_type.setText(allGameList.get(i).getText());
            // Each section gets its own adapter, which binds one DataBean per tile: its image URL
            // into iv_pic and its name into tv_name.
            BaseQuickAdapter<GameListBean.DataBean, BaseViewHolder> adapter =
                    new BaseQuickAdapter<GameListBean.DataBean, BaseViewHolder>(R.layout.appley_withplay_item) {
                        @Override
                        protected void convert(BaseViewHolder holder, GameListBean.DataBean item) {
                            ImageLoadUtil.loadImage(item.getImgUrl(), (ImageView) holder.getView(R.id.iv_pic));
                            holder.setText(R.id.tv_name, item.getName());
                        }
                    };

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GameListBean.DataBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<GameListBean.DataBean, ? extends BaseViewHolder> adapter, View view, int position) {
                    // Any exception while reading the item or starting the activity is printed,
                    // and the tap is then ignored.
                    try {
                        Intent intent = new Intent(MoreGameActivity.this, WithPlayListActivity.class);
                        // The extra keys are case-sensitive strings, so a reader must use exactly
                        // "gameId", "gamename" and "gameUrl".
                        intent.putExtra("gameId", adapter.getItem(position).getId());
                        intent.putExtra("gamename", adapter.getItem(position).getName());
                        intent.putExtra("gameUrl", adapter.getItem(position).getImgUrl());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Tiles fill three per row. For example, seven games make three rows with a single
            // tile on the last.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Both spacing values are given in dp and converted to pixels by UiUtil.dip2px before
            // the decoration gets them.
            recyclerView.addItemDecoration(new SpacingDecoration(UiUtil.dip2px(0), UiUtil.dip2px(10), true));
            recyclerView.setAdapter(adapter);
            llStep1.addView(view);
            // Data is supplied last, after the adapter is attached and the section is in the
            // layout.
            adapter.setNewData(allGameList.get(i).getData());

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑ButterKnife
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
