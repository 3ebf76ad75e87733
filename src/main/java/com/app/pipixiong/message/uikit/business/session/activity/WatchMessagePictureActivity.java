/*
 * Opened through start with a message, it reads the message back from the intent, chooses between
 * the attachment's stored path and its remote address, and hands that choice to ImageLoadUtil with
 * a default drawable. The layout's menu and pager are hidden, so only the single image view
 * remains. Both the toolbar's back arrow and a tap on the image finish the activity.
 */
package com.app.pipixiong.message.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.pipixiong.R;
import com.app.pipixiong.databinding.NimWatchPictureActivityBinding;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Full-screen picture of a picture message: the local file when this device has it, else the
 * remote one. A tap closes it.
 */
public class WatchMessagePictureActivity extends AppCompatActivity {

    private static final String EXTRA_MESSAGE = "message";

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        // The message travels as a serializable extra, so onCreate must read it back with
        // getSerializableExtra under this same key.
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NimWatchPictureActivityBinding ui = NimWatchPictureActivityBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());
        ui.actionbarMenu.setVisibility(View.GONE);
        ui.viewPagerImage.setVisibility(View.GONE);
        ui.toolbar.setNavigationOnClickListener(v -> finish());
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        String path = image.getPath();
        // The local path wins only when it is non-null and the file exists, so a deleted or
        // never-downloaded file falls back to the URL.
        ImageLoadUtil.displayImage(path != null && new File(path).exists() ? path : image.getUrl(),
                ui.simpleImageView, R.drawable.nim_default_img);
        ui.simpleImageView.setOnClickListener(v -> finish());
    }
}
