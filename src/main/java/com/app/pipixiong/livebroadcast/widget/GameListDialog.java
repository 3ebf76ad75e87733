/*
 * Bottom-sheet fragment that lists games for the user to pick. newInstance packs a room id into
 * the arguments, and initView reads it back, sets up the list and close button, and starts the
 * network fetch. The fetch result fills the adapter on the main thread. Picking a row reports the
 * game to the ChooseConfirmListener and dismisses the sheet. Tapping close dismisses and then
 * reports close. The listener, height and outside-touch flag are set through chainable setters
 * that return the same instance.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.GameByClass;
import com.app.pipixiong.home.model.GanUpGameBean;
import com.app.pipixiong.livebroadcast.adapter.GameListAdapter;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameListDialog extends BaseBottomDialogFragment {
    private static final String KEY_ROOM_ID = "room_id";

    private String roomId;

    /**
     * The room id goes into the fragment arguments, not only a field, so it survives the framework
     * re-creating the fragment. initView reads it back from there.
     */
    public static GameListDialog newInstance(String roomId) {
        final GameListDialog fragment = new GameListDialog();
        final Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_list_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from rootView. initView dereferences recycler_view and
        // mCloseView, so it depends on this binding having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle must run in onCreate, before the dialog
        // is built, for the theme to take effect.
        setStyle(0, R.style.ShortVideoCommentListDialogStyle);
    }

    /**
     * confirm receives the tapped game. close fires only from the close button, not from other
     * ways the sheet goes away.
     */
    public interface ChooseConfirmListener {
        void confirm(GanUpGameBean game);
        void close();
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.game_list_close)
    View mCloseView;

    private ChooseConfirmListener listener;
    private GameListAdapter mAdapter;

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString(KEY_ROOM_ID);
        }

        mAdapter = new GameListAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(mAdapter);
        // With no listener set, a tap does nothing and the sheet stays open. Otherwise the game is
        // delivered first and the sheet is dismissed after.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GanUpGameBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GanUpGameBean, ? extends BaseViewHolder> adapter, View view, int position) {
                if (listener != null) {
                    listener.confirm(mAdapter.getItem(position));
                    dismiss();
                }
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button always dismisses, whether or not a listener is set.
                dismiss();
                if (listener != null) {
                    listener.close();
                }
            }
        });
        getGameData();
    }

    /**
     * Chainable setter that writes a field inherited from the base sheet, as in
     * newInstance(id).height(h).setListener(l).
     */
    public GameListDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public GameListDialog height(int height) {
        this.height = height;
        return this;
    }

    public GameListDialog setListener(ChooseConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    private void getGameData(){
        Map<String, Object> map = new HashMap<>();
        // The request carries a single parameter, isSmall, set to 1.
        map.put("isSmall", 1);
        io.reactivex.Observable<BaseHttpResult<List<GameByClass>>> ob = RequestManager
                .getInstance()
                .createRequestService(HomeApiService.class)
                .getGameGuList(map);
        // The call runs on the request thread pool, and callbacks come back on the main thread, so
        // the adapter can be updated directly.
        ob.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GameByClass>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<GameByClass> gameByClass) {
                        // Results that arrive after the activity is gone or finishing are dropped,
                        // including the hideLoading call.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Only the first group's games are shown: if three groups are returned,
                        // only group 0's data appears. A null or empty response leaves the list as
                        // it was.
                        if (gameByClass != null && gameByClass.size() > 0) {
                            mAdapter.setNewData(gameByClass.get(0).getData());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The base failure handling runs only while the activity is still alive.
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

}
