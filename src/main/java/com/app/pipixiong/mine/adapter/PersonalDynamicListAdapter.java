/*
 * Binds a user's posted dynamics to rows of item_personal_dynamic_list_layout. Each row shows the
 * author's avatar, name, age, sex and level badges, the post text, comment, like and share counts,
 * and the release time. It also shows an optional voice clip duration, an optional city, the like
 * state, up to three images and a delete control. Every optional part is explicitly shown or
 * hidden on each bind, because a reused row may still carry the state of another dynamic.
 */
package com.app.pipixiong.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.pipixiong.R;
import com.app.pipixiong.square.model.DynamicListBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import java.util.List;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class PersonalDynamicListAdapter extends BaseQuickAdapter<DynamicListBean, BaseViewHolder> {

    public PersonalDynamicListAdapter() {
        super(R.layout.item_personal_dynamic_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, DynamicListBean data) {
        ImageLoadUtil.loadImage(data.getHeadImg(), containerHelper.getView(R.id.iv_pic));
        containerHelper.setText(R.id.tv_content, data.getDynamicContext());
        containerHelper.setText(R.id.tv_name, data.getNickName());
        // Appending "" turns the numeric age and comment count into strings, so the text overload
        // of setText is used rather than one taking an int.
        containerHelper.setText(R.id.tv_age, data.getAge() + "");
        containerHelper.setText(R.id.pl_num, data.getEvaluateCount() + "");
        containerHelper.setText(R.id.sc_num, data.getLikesNum());
        containerHelper.setText(R.id.zf_num, data.getShareNum());
        containerHelper.setText(R.id.tv_time, data.getReleaseDate());

        ImageView iv_sex = containerHelper.getView(R.id.iv_sex);
        ImageView iv_level = containerHelper.getView(R.id.iv_level);
        LinearLayout sex_bg = containerHelper.getView(R.id.sex_bg);

        sex_bg.setBackgroundResource(UserUtil.getSexBg(Integer.valueOf(data.getSex())));
        iv_sex.setImageResource(UserUtil.getSexImage(Integer.valueOf(data.getSex())));
        iv_level.setImageResource(UserUtil.getLevelImage(Integer.valueOf(data.getTitleOfNobility())));

        VoiceWaveView waveView = containerHelper.getView(R.id.voiceWaveView0);
        ImageView ivPlay = containerHelper.getView(R.id.iv_voice);
        // With no voice reference, the whole ll_voice block is hidden.
        if (TextUtils.isEmpty(data.getVoiceRefs())) {
            containerHelper.setVisible(R.id.ll_voice, false);
        } else {
            containerHelper.setVisible(R.id.ll_voice, true);
            // Durations under 10 get a leading zero after the fixed "00:" prefix: 7 becomes
            // "00:07" and 25 becomes "00:25".
            containerHelper.setText(R.id.audio_time, data.getVoiceRefDuration() < 10 ? "00:0" + data.getVoiceRefDuration() : "00:" + data.getVoiceRefDuration());
        }


        if (TextUtils.isEmpty(data.getCity())) {
            containerHelper.setVisible(R.id.tv_location, false);
        } else {
            containerHelper.setVisible(R.id.tv_location, true);
            containerHelper.setText(R.id.tv_location, data.getCity());
        }

        // Only a like status of exactly "0" shows the grey heart; any other value, including null,
        // shows the filled heart.
        if ("0".equals(data.getLikesstatus())) {
            containerHelper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_grey_heart);
        } else {
            containerHelper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_heart);
        }


        /* 是否显示删除按钮 */
        LinearLayout ivDel = containerHelper.getView(R.id.iv_del);
        // The delete control appears only when the dynamic's author id equals the logged-in user's
        // id from PPUserInfoManager; otherwise it is removed from the layout.
        if (data.getDynamicUserId().equals(PPUserInfoManager.getUserId())) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ImageView img1 = containerHelper.getView(R.id.img1);
        ImageView img2 = containerHelper.getView(R.id.img2);
        ImageView img3 = containerHelper.getView(R.id.img3);

        View image_group = containerHelper.getView(R.id.image_group);
        List<String> dynamicImgsVoList = data.getDynamicImgsVo();

        if (dynamicImgsVoList != null && dynamicImgsVoList.size() > 0) {
            image_group.setVisibility(View.VISIBLE);
            // img1 is loaded whenever the list is non-empty. img2 and img3 become INVISIBLE rather
            // than GONE when their URL is missing, so they still take up space. For example, two
            // URLs load img1 and img2 and leave img3 blank. Only the first three URLs are ever
            // shown.
            if (dynamicImgsVoList.size() >= 1) {
                ImageLoadUtil.loadImage(dynamicImgsVoList.get(0), img1);
            }
            if (dynamicImgsVoList.size() >= 2) {
                img2.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(dynamicImgsVoList.get(1), img2);
            } else {
                img2.setVisibility(View.INVISIBLE);
            }
            if (dynamicImgsVoList.size() >= 3) {
                img3.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(dynamicImgsVoList.get(2), img3);
            } else {
                img3.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null or empty image list hides the whole image group, including its space.
            image_group.setVisibility(View.GONE);
        }

    }

}
