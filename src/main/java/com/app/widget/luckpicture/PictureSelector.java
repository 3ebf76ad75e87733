package com.app.widget.luckpicture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.preview.PictureAndVideoPreviewActivity;
import com.app.widget.photovideo.util.PVUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry to picking media: {@code create(activity).openGallery(kind)...forResult(code)} lets the
 * user pick through {@link PictureSelectorActivity}, and the activity's onActivityResult reads the
 * picks with {@link #obtainMultipleResult}. Also opens previews of picked media.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param mimeType one of {@link com.app.widget.luckpicture.config.PictureMimeType}'s kinds */
    public Selection openGallery(int mimeType) {
        return new Selection(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<>() : result;
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        activity.startActivity(PictureAndVideoPreviewActivity.buildIntent(activity, new ArrayList<>(medias), position));
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Uri uri = path.startsWith("/") ? PVUtil.parUri(activity, new File(path)) : Uri.parse(path);
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * The options of one pick. The kind, the maximum count, the media already picked (returned
     * first, the new picks after them) and the crop (to the aspect ratio, when both are given) are
     * applied; the system picker has no use for the others (preview, zoom,
     * camera, video length), which are accepted as given.
     */
    public static final class Selection {
        private final Activity activity;
        private final int mimeType;
        private int maxSelectNum = 9;
        private int selectionMode = 2;
        private int aspectX;
        private int aspectY;
        private boolean crop;
        private List<LocalMedia> selected;

        Selection(Activity activity, int mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        public Selection maxSelectNum(int max) {
            maxSelectNum = max;
            return this;
        }

        public Selection maxImageSelectNum(int max) {
            return this;
        }

        public Selection maxVideoSelectNum(int max) {
            return this;
        }

        public Selection selectionMedia(List<LocalMedia> selected) {
            this.selected = selected;
            return this;
        }

        /** 1 single choice, otherwise several. */
        public Selection selectionMode(int mode) {
            selectionMode = mode;
            return this;
        }

        public Selection previewImage(boolean enable) {
            return this;
        }

        public Selection previewVideo(boolean enable) {
            return this;
        }

        public Selection isCamera(boolean enable) {
            return this;
        }

        public Selection isZoomAnim(boolean enable) {
            return this;
        }

        public Selection glideOverride(int width, int height) {
            return this;
        }

        public Selection withAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public Selection enableCrop(boolean enable) {
            crop = enable;
            return this;
        }

        public Selection showCropFrame(boolean show) {
            return this;
        }

        public Selection videoMaxSecond(int seconds) {
            return this;
        }

        public Selection videoMinSecond(int seconds) {
            return this;
        }

        public Selection videoTrimMaxSecond(int seconds) {
            return this;
        }

        public Selection videoEditTip(String tip) {
            return this;
        }

        public Selection chooseVideoCover(boolean choose) {
            return this;
        }

        public Selection showSetMainPic(boolean show) {
            return this;
        }

        /** Opens the picker; the picks come back to the activity with this request code. */
        public void forResult(int requestCode) {
            int max = selectionMode == 1 ? 1 : maxSelectNum;
            Intent intent = PictureSelectorActivity.buildIntent(activity, mimeType, max);
            if (crop && aspectX > 0 && aspectY > 0) {
                intent.putExtra(PictureSelectorActivity.KEY_CROP, new int[]{aspectX, aspectY});
            }
            if (selected != null) {
                intent.putParcelableArrayListExtra(PictureSelectorActivity.KEY_SELECTED, new ArrayList<>(selected));
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
