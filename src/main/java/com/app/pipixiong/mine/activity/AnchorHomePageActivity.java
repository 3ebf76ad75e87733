/*
 * Fills the signed-in user's profile card from the locally held user info, wires three entry rows
 * to other screens, and loads a recommended user list over HTTP into a RecyclerView. Everything is
 * set up once in onCreate. The list arrives asynchronously and is applied only while the activity
 * is still alive.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityAnchorHomePageLayoutBinding;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.adapter.RecommendBossListAdapter;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The anchor centre: the anchor's own card, entries to earnings, their space and the anchor
 * ranking page, and the bosses recommended to them.
 */
public class AnchorHomePageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAnchorHomePageLayoutBinding binding = ActivityAnchorHomePageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserInfoBean me = PPUserInfoManager.getsUserInfo();
        // With no local user info, the card keeps whatever the layout shows by default.
        if (me != null) {
            ImageLoadUtil.displayImage(me.getHeadImg(), binding.ivHeader);
            binding.tvName.setText(StringUtil.getString(me.getNickName()));
            binding.tvId.setText("ID:" + StringUtil.getString(me.getIdCode()));
            binding.tvAge.setText(String.valueOf(me.getAge()));
            binding.ivSex.setImageResource(UserUtil.getSexImage(me.getSex()));
            binding.sexBg.setBackgroundResource(UserUtil.getSexBg(me.getSex()));
        }
        binding.tvTitleMan.setText("推荐老板");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.layMyEarnings.setOnClickListener(v -> startActivity(new Intent(this, WallatActivity.class)));
        // The user id is read at click time, not when the listener is set.
        binding.layMySpace.setOnClickListener(v -> startActivity(PersonalHomePageActivity.buildIntent(this, PPUserInfoManager.getUserId())));
        // The anchor page URL is built by formatting the template with the session token, so the
        // web page receives the token in its address; Locale.US keeps formatting independent of
        // the device language.
        binding.layRanking.setOnClickListener(v -> startActivity(BaseWebActivity.buildIntent(this,
                String.format(Locale.US, URLs.URL_ANCHOR, PPUserInfoManager.getToken()))));

        RecommendBossListAdapter adapter = new RecommendBossListAdapter();
        // Tapping a row opens the home page of the user held by the adapter at that position.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(PersonalHomePageActivity.buildIntent(this, a.getItem(position).getUserId())));
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(adapter);
        // Posts an empty map, sent as an empty JSON object. The call runs on the shared request
        // pool and the result comes back on the main thread, where adapter changes must happen.
        RequestManager.getInstance().createRequestService(MineApiService.class).getRecommendBoss(new HashMap<>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<UserInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<UserInfoBean> list) {
                        // Results arriving after the user has left are dropped, so a finishing
                        // activity's adapter is never touched.
                        if (!isFinishing()) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }
}
