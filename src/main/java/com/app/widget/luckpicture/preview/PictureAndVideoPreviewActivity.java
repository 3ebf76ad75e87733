/*
 * Shows a read-only swipeable preview of images and videos with a "current|total" counter,
 * optionally tied to a WebView given when the intent is built. The WebView is held in a static
 * weak reference shared across launches. When the activity finishes, it calls the JavaScript
 * function _PhotoVideoPreviewCurrentIndex on that WebView with the current page index and, for a
 * video page, its playback position and playing state. onCreate must read the intent before
 * initView, because the title and adapter use the list and position.
 */
package com.app.widget.luckpicture.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.base.R;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.util.WidgetUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PictureAndVideoPreviewActivity extends FragmentActivity {

    private static final String KEY_POSITION = "POSITION";
    private static final String KEY_MEDIALS = "MEDIALS";
    /**
     * Static so that buildIntent can hand the WebView to the activity it launches; each
     * buildIntent clears the previous reference, and without a new WebView the cleared reference
     * makes finish pass null to invokeJsMethod.
     */
    private static WeakReference<WebView> sWebviewRef;

    private ImmersionBar mImmersionBar;
    private int position;
    private TextView tvTitle;
    private ImageButton leftBack;
    private ViewPager previewPager;
    private ArrayList<LocalMedia> imageAndVideos;
    private PreviewAdapter previewAdapter;


    /**
     * Same as the WebView overload with no WebView, which also clears any WebView kept from an
     * earlier launch.
     */
    public static Intent buildIntent(Context context, ArrayList<LocalMedia> imageAndVideos, int currentPosition) {
        return buildIntent(context, null, imageAndVideos, currentPosition);
    }

    public static Intent buildIntent(Context context, WebView webView, ArrayList<LocalMedia> imageAndVideos, int currentPosition) {
        Intent intent = new Intent(context, PictureAndVideoPreviewActivity.class);
        intent.putExtra(KEY_POSITION, currentPosition);
        intent.putParcelableArrayListExtra(KEY_MEDIALS, imageAndVideos);
        if (sWebviewRef != null) {
            sWebviewRef.clear();
        }
        if (webView != null) {
            sWebviewRef = new WeakReference<WebView>(webView);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_picture_video_preview);
        featchIntentData();
        initView();

    }

    private void featchIntentData() {
        Intent newIntent = getIntent();
        this.position = newIntent.getIntExtra(KEY_POSITION, 0);
        this.imageAndVideos = newIntent.getParcelableArrayListExtra(KEY_MEDIALS);
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        leftBack = (ImageButton) findViewById(R.id.left_back);
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        previewPager = (ViewPager) findViewById(R.id.preview_pager);
        // The title is set from the intent position here because the page listener is attached
        // only after the first setCurrentItem and does not report the initial page.
        updateTitle(position);
        previewAdapter = new PreviewAdapter(getSupportFragmentManager(), imageAndVideos);
        previewPager.setAdapter(previewAdapter);
        previewPager.setCurrentItem(position);
        previewPager.addOnPageChangeListener(new MyPageChangeListener());
        previewPager.setCurrentItem(position);
    }


    private void updateTitle(int position) {
        try {
            int size = imageAndVideos == null ? 0 : imageAndVideos.size();
            // Example: four items at position 0 give "1|4"; an empty or missing list gives "0".
            String title = size > 0 ? Math.min(size, Math.max(0, position + 1)) + "|" + size : "0";
            tvTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs for the back icon and the back key alike; the WebView hears which page was showing even
     * though the screen is already closing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // For non-video pages time stays 0 and playing false; for example index 2 on an image
        // reports currentIndex 2, time 0, playing false.
        Fragment item = previewAdapter.getItem(previewPager.getCurrentItem());
        long time = 0L;
        boolean isPlaying = false;
        if (item instanceof VideoPreviewFragment){
            time = ((VideoPreviewFragment) item).getCurrentPosition();
            isPlaying = ((VideoPreviewFragment) item).isPlaying();
        }
        String param = "{" +
                "\\\"currentIndex\\\":" + previewPager.getCurrentItem() + "," +
                "\\\"time\\\":" + time + "," +
                "\\\"playing\\\":" + isPlaying +
                "}";
        WidgetUtil.invokeJsMethod(sWebviewRef == null ? null : sWebviewRef.get(), "_PhotoVideoPreviewCurrentIndex", param);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the title counter in step with each page swipe.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateTitle(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


}
