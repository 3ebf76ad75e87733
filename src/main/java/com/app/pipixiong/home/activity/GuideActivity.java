/*
 * Shows a full-screen pager of four guide images with a skip button. Tapping the last page or the
 * skip button calls doNext. doNext stores the guide flag as false, sends the user to login or to
 * the home screen depending on the saved user info, and closes this screen.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.widget.banner.Banner;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity{

    @BindView(R.id.home_banner)
    Banner banner;
    @BindView(R.id.btn_skip)
    AppCompatTextView btn_skip;

    /**
     * The pages' image resources, in display order. The list below wraps them as Integer values
     * for the banner.
     */
    private int[] drawables = new int[]{R.mipmap.welcome_guide_one, R.mipmap.welcome_guide_two, R.mipmap.welcome_guide_three, R.mipmap.welcome_guide_four};

    private List<Integer> drawablesList = new ArrayList<>();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        for (int i = 0; i < drawables.length; i++) {
            drawablesList.add(drawables[i]);
        }
        // Hides the system bars and does not fit content to the system windows, so the images fill
        // the whole screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
        banner.setCycle(false);
        banner.setAdapter(new Banner.Adapter<View, Integer>() {
            @Override
            public void bindBannerItem(Banner banner, View view, Integer model, int position) {
                if (model != null) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
                    imageView.setImageResource(model);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        });

        // Each page is inflated from guide_item and receives one image id from drawablesList.
        banner.setData(R.layout.guide_item, drawablesList, null);
        banner.setDelegate(new Banner.Delegate<View, Integer>() {
            @Override
            public void onBannerItemClick(Banner banner, View itemView, Integer model, int position) {
                // Index 3 is the fourth and last image, so only a tap on the final page moves on.
                if (position == 3) {
                    doNext();
                }
            }
        });

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doNext();
            }
        });
    }

    private void doNext() {
        // Saves show_guide_tag as false before navigating.
        SPUtil.put(this, "show_guide_tag", false);
        UserInfoBean userInfoBean = PPUserInfoManager.getsUserInfo();
        // With no saved user, an empty user id or isPerfect equal to 0, the user goes to the
        // one-key login screen. Otherwise the user goes to HomeActivity.
        if (userInfoBean == null || StringUtil.isEmpty(userInfoBean.getUserId()) || userInfoBean.getIsPerfect() == 0) {
            Intent intent = new Intent(GuideActivity.this, OneKeyLoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(GuideActivity.this, HomeActivity.class);
            startActivity(intent);
        }

        // Closing this screen keeps Back from returning to the guide.
        finish();
    }
}
