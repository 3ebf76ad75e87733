/*
 * Drives a search screen that starts on a word panel and switches to a result panel. onCreate
 * builds the views, loads the saved history into flowlayout1 and fetches hot words into
 * flowlayout. The button, the keyboard action and any chip tap all lead to search, which records
 * the word in the history list, saves it and sends the user and room queries side by side. The
 * history list is the only copy kept in memory; saveHistory writes it to SP and redraws its chips,
 * so every change to the list must end with that call.
 */
package com.app.pipixiong.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.databinding.ActivitySearchBinding;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.SearchRoomBean;
import com.app.pipixiong.home.model.SearchUserBean;
import com.app.pipixiong.home.model.SearchWordBean;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Search for users and rooms. Before a search it shows the hot words (searchWords) and this
 * device's search history (SP key search_history, newest first); a search lists matching users
 * (searchUser, opening their page) and rooms (searchRoom, entering the room).
 */
public class SearchActivity extends BaseActivity {

    /**
     * Entries are stored under this key as one newline-joined string and read back by loadHistory.
     */
    private static final String KEY_HISTORY = "search_history";
    /**
     * Cap on history entries; search drops the oldest ones beyond it.
     */
    private static final int MAX_HISTORY = 10;

    private ActivitySearchBinding binding;
    private BaseQuickAdapter<SearchUserBean, BaseViewHolder> userAdapter;
    private BaseQuickAdapter<SearchRoomBean, BaseViewHolder> roomAdapter;
    /**
     * Newest-first history; index 0 is the last search.
     */
    private final List<String> history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initImmersionBar();
        initView();
        // History is read before the hot-word request, so the local chips appear without waiting
        // on the network.
        loadHistory();
        getSearchWords();
    }

    private void initView() {
        binding.rlBack.setOnClickListener(UiUtil.finish(this));
        binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a blank or spaces-only entry is rejected by the empty check in
                // search.
                search(binding.etSearch.getText().toString().trim());
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list and then saves it, which also redraws the history chips as
                // empty.
                history.clear();
                saveHistory();
            }
        });

        userAdapter = new BaseQuickAdapter<SearchUserBean, BaseViewHolder>(R.layout.search_item) {
            @Override
            protected void convert(BaseViewHolder helper, SearchUserBean item) {
                ImageLoadUtil.loadImage(item.getHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, StringUtil.getString(item.getNickName()));
                helper.setText(R.id.tv_id, "ID:" + StringUtil.getString(item.getIdCode()));
                helper.setText(R.id.tv_age, item.getAge() + "");
                helper.setText(R.id.tv_level, StringUtil.getString(item.getTitleOfNobility_dictText()));
                helper.setImageResource(R.id.iv_sex, UserUtil.getSexImage(item.getSex()));
                helper.setImageResource(R.id.iv_level, UserUtil.getLevelImage(item.getTitleOfNobility()));
                ((LinearLayout) helper.getView(R.id.sex_bg)).setBackgroundResource(UserUtil.getSexBg(item.getSex()));
            }
        };
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchUserBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SearchUserBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Opens the tapped user's page by their id.
                startActivity(PersonalHomePageActivity.buildIntent(SearchActivity.this, adapter.getItem(position).getId()));
            }
        });
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so this list does not take part in a parent's nested scroll;
        // the room list below does the same.
        binding.recyclerView1.setNestedScrollingEnabled(false);
        binding.recyclerView1.setAdapter(userAdapter);

        roomAdapter = new BaseQuickAdapter<SearchRoomBean, BaseViewHolder>(R.layout.home_recommend_item) {
            @Override
            protected void convert(BaseViewHolder helper, SearchRoomBean item) {
                ImageLoadUtil.displayImage(StringUtil.getString(item.getRoomImg()),
                        (ImageView) helper.getView(R.id.iv_grid_image), R.mipmap.home_hot_p);
                helper.setText(R.id.tv_title, StringUtil.getString(item.getRoomName()));
                helper.setText(R.id.tv_type, StringUtil.getString(item.getRoomType_dictText()));
                helper.setText(R.id.tv_hot, Util.showRoomGlamourValue(item.getHeatValue() + ""));
            }
        };
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchRoomBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SearchRoomBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Enters the tapped room by its room id.
                ChatRoomUtil.enterRoom(SearchActivity.this, StringUtil.getString(adapter.getItem(position).getRoomId()));
            }
        });
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView2.setNestedScrollingEnabled(false);
        binding.recyclerView2.setAdapter(roomAdapter);
        // The screen starts on the word panel.
        showResults(false);
    }

    /**
     * The word panel (view1) before a search, the result panel (view2) after.
     */
    private void showResults(boolean show) {
        binding.view1.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.view2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void getSearchWords() {
        // The hot-word request takes no parameters, so an empty map is sent.
        RequestManager.getInstance().createRequestService(HomeApiService.class).searchWords(new HashMap<String, Object>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<SearchWordBean>(this) {
                    @Override
                    public void onSuccess(SearchWordBean data) {
                        // A finished activity or a missing word list leaves the hot-word chips
                        // unset, and failures are ignored as well.
                        if (isFinishing() || data == null || data.getHotWords() == null) return;
                        setWords(binding.flowlayout, data.getHotWords());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Shows words as chips; a tap searches for that word.
     */
    private void setWords(final TagFlowLayout flowLayout, final List<String> words) {
        // Each call replaces the layout's adapter and listener, so calling it again with a new
        // list redraws every chip.
        flowLayout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.topic_comment_tag, flowLayout, false);
                // These chips always use the pink text colour; there is no separate selected
                // style.
                tv.setTextColor(Color.parseColor("#FD7B7A"));
                tv.setText(o);
                return tv;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Only the first selected position is used, because the loop returns after it. The
                // word is also put into the search box, so a later button press repeats it.
                for (int pos : selectPosSet) {
                    String word = words.get(pos);
                    binding.etSearch.setText(word);
                    search(word);
                    return;
                }
            }
        });
    }

    private void loadHistory() {
        // The empty-string default means no history has been saved.
        String saved = (String) SPUtil.get(this, KEY_HISTORY, "");
        history.clear();
        if (!TextUtils.isEmpty(saved)) {
            // Splitting on newline restores the order saveHistory wrote, newest first.
            history.addAll(Arrays.asList(saved.split("\n")));
        }
        // A copy is passed because the chip listener looks words up in the list it captured. If it
        // held history itself, later edits would change which word a tap maps to before the chips
        // are redrawn.
        setWords(binding.flowlayout1, new ArrayList<>(history));
    }

    private void saveHistory() {
        // Joining with newline is the inverse of the split in loadHistory.
        SPUtil.put(this, KEY_HISTORY, TextUtils.join("\n", history));
        setWords(binding.flowlayout1, new ArrayList<>(history));
    }

    private void search(String keyword) {
        // An empty keyword only shows a toast; nothing is recorded or sent.
        if (TextUtils.isEmpty(keyword)) {
            UiUtil.toast("请输入搜索内容");
            return;
        }
        // Removing the word first keeps one entry per word and moves a repeat to the front.
        // Example with 10 entries a..j: searching c removes it (9 left) and puts it first (10), so
        // nothing is dropped. Searching a new word k gives 11, and the loop drops j.
        history.remove(keyword);
        // Newlines become spaces, so the stored entry is not split into two when loaded.
        history.add(0, keyword.replace("\n", " "));
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        saveHistory();
        Util.hideSoftInputFromWindow(this);
        // The result panel shows at once; the lists keep the previous results until the responses
        // replace them.
        showResults(true);
        // Both queries share this map: page 1 with 20 items. No further pages are ever requested.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("current", 1);
        map.put("size", 20);
        HomeApiService service = RequestManager.getInstance().createRequestService(HomeApiService.class);
        service.searchUser(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BasePageResponse<SearchUserBean>>(this) {
                    @Override
                    public void onSuccess(BasePageResponse<SearchUserBean> data) {
                        // Responses that arrive after the activity is finishing are dropped.
                        if (isFinishing()) return;
                        // A null body or record list clears the list rather than leaving the old
                        // results on screen.
                        userAdapter.setNewData(data == null || data.getRecords() == null
                                ? new ArrayList<SearchUserBean>() : data.getRecords());
                    }
                });
        service.searchRoom(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BasePageResponse<SearchRoomBean>>(this) {
                    @Override
                    public void onSuccess(BasePageResponse<SearchRoomBean> data) {
                        if (isFinishing()) return;
                        // Same handling as the user list, applied to rooms.
                        roomAdapter.setNewData(data == null || data.getRecords() == null
                                ? new ArrayList<SearchRoomBean>() : data.getRecords());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back from the results returns to the word panel first.
        if (binding.view2.getVisibility() == View.VISIBLE) {
            showResults(false);
            return;
        }
        super.onBackPressed();
    }
}
