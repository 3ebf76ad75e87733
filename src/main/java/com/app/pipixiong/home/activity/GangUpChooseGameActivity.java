/*
 * Shows a screen of playable games grouped by category, fetched from the server once in onCreate.
 * The list request runs on the request thread pool, and the reply comes back on the main thread.
 * There, setGameView inflates one section per category, each with its own title and a three-column
 * grid of game cards. Tapping a card either opens a mini-game URL or starts GangUpPublishActivity
 * with the game's id. ButterKnife binds llContainer in onCreate and releases it in onDestroy.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.GameByClass;
import com.app.pipixiong.home.model.GanUpGameBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.SpacingDecoration;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GangUpChooseGameActivity extends BaseActivity {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private Unbinder unbinder;
    /**
     * Holds the last successful category list. It stays null until the request succeeds, and
     * setGameView reads it only after it has been assigned.
     */
    private List<GameByClass> allGameList;

    private boolean isInit1 = false;
    private boolean isInit2 = false;
    private boolean isInit3 = false;
    private boolean isInit4 = false;
    private boolean isInit5 = false;
    private boolean isInit6 = false;
    private boolean isInit7 = false;
    private boolean isInit8 = false;
    private boolean isInit9 = false;
    private boolean isInit10 = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganup_choosegame);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "大家一起玩");
        initImmersionBar();
        initView();
    }

    private void initView() {
        getGameGuList();
    }

    private void getGameGuList() {
        Map<String, Object> params = new HashMap<>();
        params.put("isSmall", 0);
        // The work is subscribed on the shared request pool and observed on the main thread, so
        // onSuccess and onFail can touch views directly.
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .getGameGuList(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GameByClass>>(this) {

                    @Override
                    public void onSuccess(List<GameByClass> result) {
                        // The reply can arrive after the user has left. A finishing activity skips
                        // all view work, including hideLoading.
                        if (isFinishing()) return;
                        // A null body adds no sections, so the screen stays empty, but the loading
                        // state is still hidden.
                        if (result != null) {
                            allGameList = result;
                            setGameView();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int err_code, String message) {
                        if (isFinishing()) return;
                        // The base observer's failure handling runs first, and then loading is
                        // hidden.
                        super.onFail(err_code, message);
                        hideLoading();
                    }

                });
    }

    /**
     * Appends one inflated section per category to llContainer, in list order, and does not clear
     * the container first. Each section is inflated with a null parent, so it takes its layout
     * params when addView adds it. Every section gets its own adapter and grid, so a click
     * position is always local to its category.
     */
    private void setGameView() {
        for (int i = 0; i < allGameList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.with_play_all_game, null);
            TextView gameType = (TextView) view.findViewById(R.id.game_type);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            gameType.setText(allGameList.get(i).getText());

            BaseQuickAdapter<GanUpGameBean, BaseViewHolder> adapter = new BaseQuickAdapter<GanUpGameBean, BaseViewHolder>(R.layout.ganup_allgame_item) {
                @Override
                protected void convert(BaseViewHolder viewHolder, GanUpGameBean item) {
                    ImageView imageView = viewHolder.getView(R.id.iv_pic);
                    getItemPosition(item);

                    ImageLoadUtil.displayImage(item.getImgUrl(), viewHolder.getView(R.id.iv_pic));
                    viewHolder.setText(R.id.tv_game, item.getName());
                    // The count is shown with the text suffix appended, for example playNum 12
                    // gives "12" followed by the suffix.
                    viewHolder.setText(R.id.tv_join_num, item.playNum + "人在玩");
                    // The card's background is a gradient from the item's begin colour to its end
                    // colour, both converted by Util.get16Color, with a corner value of 8.
                    Util.setCornerBg(viewHolder.getView(R.id.buying_main_funtion), Util.get16Color(item.beginColor), Util.get16Color(item.endColor), 8);
                }


            };
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GanUpGameBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<GanUpGameBean, ? extends BaseViewHolder> adapter, View view, int position) {
                    // Any exception from reading the item or from navigating is printed, and the
                    // tap is then ignored.
                    try {
                        String isMiniGame = adapter.getItem(position).isMiniGame;
                        String miniGameUrl = adapter.getItem(position).miniGameUrl;
                        // The mini-game path needs isMiniGame to equal the exact string "1" and a
                        // non-empty URL. isMiniGame "1" with an empty URL, or null or "0", falls
                        // through to the publish screen.
                        if ("1".equals(isMiniGame) && !StringUtil.isEmpty(miniGameUrl)) {
                            Util.jumpGangUpToGamePage(GangUpChooseGameActivity.this, miniGameUrl);
                        } else {
                            Intent intent = new Intent(GangUpChooseGameActivity.this, GangUpPublishActivity.class);
                            // GangUpPublishActivity reads this value back with
                            // getStringExtra("gameId").
                            intent.putExtra("gameId", adapter.getItem(position).getId());
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Cards are laid out three per row, with 10dp horizontal and vertical spacing.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new SpacingDecoration(UiUtil.dip2px(10), UiUtil.dip2px(10), true));
            recyclerView.setAdapter(adapter);
            llContainer.addView(view);
            // The data is set after the adapter is attached and the section is added, so the grid
            // fills inside the already-placed view.
            adapter.setNewData(allGameList.get(i).getData());
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep unbind from running twice; a second call on the binding
        // throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
