/*
 * Loads the order-taking rooms from one of two requests chosen by type, lists them vertically with
 * pull-down refresh, and swaps the list for an empty layout when nothing comes back. onCreateView
 * inflates the binding, wires the adapter and refresh listener, then sends the first request;
 * every pull-down sends the same request again and replaces the whole list. Replies arrive on the
 * main thread and are dropped once the view is destroyed or the activity is finishing. setType
 * must be called before onCreateView, because getData reads type when it builds the request.
 */
package com.app.pipixiong.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.databinding.FragmentCommOrderBinding;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.SearchRoomBean;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the send-order tab: the rooms taking orders in the game area (type 0,
 * getRgpdGame) or the voice area (type 1, getRgpdShenYou); a tap enters the room.
 */
public class CommOrderFragment extends BaseFragment {

    private FragmentCommOrderBinding binding;
    private BaseQuickAdapter<SearchRoomBean, BaseViewHolder> adapter;
    /**
     * Any value other than 0, not only 1, makes getData use the voice-area request.
     */
    private int type = 0;

    /**
     * 0 for the game area, 1 for the voice area; set before the page is shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommOrderBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        initView();
        getData();
        return rootView;
    }

    private void initView() {
        binding.swp.setPullDownRefreshEnable(true);
        // Only pull-down is enabled; getData sends no page parameters and replaces the whole list,
        // so the load-more callback below does nothing.
        binding.swp.setPushUpLoadMoreEnable(false);
        adapter = new BaseQuickAdapter<SearchRoomBean, BaseViewHolder>(R.layout.sendorder_item) {
            @Override
            protected void convert(BaseViewHolder helper, SearchRoomBean item) {
                Util.showRecommendTypeView((ImageView) helper.getView(R.id.iv_grid_type_imageview), item.hotType);
                ImageLoadUtil.displayImage(StringUtil.getString(item.getRoomImg()),
                        (ImageView) helper.getView(R.id.sendorder_item_imageview), R.mipmap.home_hot_p);
                helper.setText(R.id.sendorder_item_nickname, StringUtil.getString(item.getCreatorDictText()));
                helper.setText(R.id.sendorder_item_roomname, StringUtil.getString(item.getRoomName()));
                helper.setText(R.id.sendorder_item_type_textview, StringUtil.getString(item.getRoomType_dictText()));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchRoomBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SearchRoomBean, ? extends BaseViewHolder> adapter, View view, int position) {
                SearchRoomBean item = adapter.getItem(position);
                // Skips the tap when the adapter has no item at that position.
                if (item != null) {
                    ChatRoomUtil.enterRoom(getActivity(), StringUtil.getString(item.getRoomId()));
                }
            }
        });
        binding.swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getData();
            }

            @Override
            public void onPullUpToLoadMore() {

            }
        });
        binding.recommendRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recommendRv.setAdapter(adapter);
    }

    private void getData() {
        // Empty map: the request carries no filter or paging values.
        Map<String, Object> map = new HashMap<>();
        HomeApiService service = RequestManager.getInstance().createRequestService(HomeApiService.class);
        // The endpoint is picked at call time, so a type changed after creation takes effect on
        // the next refresh.
        Observable<BaseHttpResult<List<SearchRoomBean>>> request = type == 0 ? service.getRgpdGame(map) : service.getRgpdShenYou(map);
        // The request runs on the shared request thread pool, and results come back on the main
        // thread so the callbacks can touch views.
        request.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<SearchRoomBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<SearchRoomBean> list) {
                        // The reply can arrive after onDestroyView has nulled binding or while the
                        // activity is closing; touching views then would fail, so it is ignored.
                        if (binding == null || getActivity() == null || getActivity().isFinishing()) return;
                        binding.swp.setRefreshing(false);
                        // A null or empty reply hands the adapter a fresh empty list, hides the
                        // refresh layout and shows layEmpty; a reply of three rooms shows all
                        // three and hides layEmpty.
                        boolean empty = list == null || list.isEmpty();
                        adapter.setNewData(empty ? new ArrayList<SearchRoomBean>() : list);
                        binding.swp.setVisibility(empty ? View.GONE : View.VISIBLE);
                        binding.layEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (binding == null || getActivity() == null || getActivity().isFinishing()) return;
                        // The base observer's failure handling runs only while the screen is still
                        // alive; the list keeps whatever it showed before.
                        super.onFail(code, msg);
                        binding.swp.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what lets late replies see a dead view and return early.
        binding = null;
    }
}
