/*
 * Builds a bottom sheet listing game categories, each shown as a title above a non-scrolling grid
 * of that category's games. The caller chains setmList, setListener and the sizing setters before
 * the view is created, because onCreateView builds the rows only once from allGameList. Tapping a
 * grid cell passes the caller that category's adapter and the tapped position, then closes the
 * dialog.
 */
package com.app.pipixiong.mine.activity.withplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.pipixiong.R;
import com.app.pipixiong.home.model.GameListBean;
import com.app.pipixiong.livebroadcast.adapter.GameTypeGridAdapter;
import com.app.pipixiong.widgt.CanNotScrollGridView;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class GameTypeDialog extends BaseBottomDialogFragment {

    private ChooseUserConfirmListener listener;
    private LinearLayout mLayout;
    /**
     * Starts empty, so a dialog shown without setmList has no rows. setmList may replace it with
     * null, and setGameView handles that case.
     */
    private List<GameListBean> allGameList = new ArrayList<>();

    public static GameTypeDialog newInstance() {
        GameTypeDialog dialog = new GameTypeDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        mLayout = (LinearLayout) rootView.findViewById(R.id.dialog_game_type_layout);
        // Rows are built only here. A list passed to setmList after the view exists does not
        // appear until the view is created again.
        setGameView();
        return rootView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_game_type_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    // 所有分类游戏数据
    public GameTypeDialog setmList(ArrayList<GameListBean> mList) {
        this.allGameList = mList;
        return this;
    }

    public interface ChooseUserConfirmListener {
        void confirm(GameTypeGridAdapter adapter, int position);
    }

    public GameTypeDialog setListener(ChooseUserConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both setters write fields that the base dialog holds, and they return this so they chain
     * with setmList and setListener.
     */
    public GameTypeDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public GameTypeDialog height(int height) {
        this.height = height;
        return this;
    }


    // 分类游戏item
    private void setGameView() {
        // Clearing first keeps rows from doubling if the view is rebuilt for the same instance.
        mLayout.removeAllViews();
        if (allGameList == null) return;
        for (int i = 0; i < allGameList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.game_type_dialog_item, null);
            TextView gameType = (TextView) view.findViewById(R.id.game_type);
            gameType.setText(allGameList.get(i).getText());

            CanNotScrollGridView gridView = (CanNotScrollGridView) view.findViewById(R.id.game_gridview);
            // Each category gets its own adapter, which the click handler captures. For example,
            // tapping the third cell of the second category gives the listener that category's
            // adapter with position 2.
            GameTypeGridAdapter mAapter = new GameTypeGridAdapter(getContext());
            mAapter.setmList(allGameList.get(i).getData());
            gridView.setAdapter(mAapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (listener != null) {
                        listener.confirm(mAapter, position);
                    }
                    // Dismisses after every tap, even when no listener is set.
                    dismiss();
                }
            });
            mLayout.addView(view);
        }
    }
}
