/*
 * Two entry points share this screenless activity: PictureSelector.Selection.forResult starts it
 * with buildIntent plus crop and already-picked extras, and pick starts it through a headless
 * fragment that passes the result to a callback. onCreate opens the system picker once.
 * onActivityResult collects the returned URIs and, on a worker thread, turns each into a
 * LocalMedia with toLocalMedia and crops it with cut when asked. It then sets the result on the
 * main thread and finishes. The extras in the starting intent are the only state the steps share.
 */
package com.app.widget.luckpicture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Screenless step of {@link PictureSelector}: opens the system's document picker, copies each
 * picked file into the app's cache (so callers get plain file paths), cuts picked pictures to the
 * crop's aspect ratio when one is asked for, and returns them, after the media already picked, as
 * {@link LocalMedia} under {@link PictureSelector#EXTRA_RESULT}.
 */
public class PictureSelectorActivity extends Activity {

    /**
     * A PictureMimeType kind; any other value picks both images and videos.
     */
    private static final String KEY_MIME = "mime";
    /**
     * Caps the returned list, and the media already picked count against it.
     */
    private static final String KEY_MAX = "max";
    /** The aspect ratio {x, y} to cut picked pictures to; absent when not cropping. */
    static final String KEY_CROP = "crop";
    /** The media already picked, returned ahead of the new picks. */
    static final String KEY_SELECTED = "selected";
    private static final int REQUEST_PICK = 1;

    static Intent buildIntent(Context context, int mimeType, int max) {
        return new Intent(context, PictureSelectorActivity.class).putExtra(KEY_MIME, mimeType).putExtra(KEY_MAX, max);
    }

    /**
     * Picks without going through the screen's onActivityResult: the picks reach the callback,
     * nothing happens when the user backs out.
     */
    public static void pick(Activity activity, int mimeType, int max, Consumer<List<LocalMedia>> callback) {
        // setRetainInstance keeps the fragment and its callback across activity recreation.
        // executePendingTransactions attaches it before it asks for the result, which Android
        // requires.
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, "PictureSelectorPick").commit();
        activity.getFragmentManager().executePendingTransactions();
        fragment.startActivityForResult(buildIntent(activity, mimeType, max), REQUEST_PICK);
    }

    /** Headless fragment that receives one pick for {@link #pick}. */
    public static class PickFragment extends android.app.Fragment {
        Consumer<List<LocalMedia>> callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The fragment removes itself whatever the result. The result may arrive before the
            // activity resumes, when a plain commit would throw.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode == RESULT_OK && callback != null) {
                try {
                    callback.accept(PictureSelector.obtainMultipleResult(data));
                } catch (Exception e) {
                    // onActivityResult cannot declare the checked exceptions Consumer.accept
                    // throws, so they are rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the picker is already open and its result comes to this
        // new instance, so it is not started twice.
        if (savedInstanceState != null) {
            return;
        }
        int mime = getIntent().getIntExtra(KEY_MIME, PictureMimeType.ofAll());
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(KEY_MAX, 1) > 1);
        if (mime == PictureMimeType.ofImage()) {
            pick.setType("image/*");
        } else if (mime == PictureMimeType.ofVideo()) {
            pick.setType("video/*");
        } else if (mime == PictureMimeType.ofAudio()) {
            pick.setType("audio/*");
        } else {
            pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            // Without a picker app, the activity finishes with Android's default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            // The single-item getData is used only when ClipData gave nothing, so an item a picker
            // puts in both is not added twice.
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<LocalMedia> given = getIntent().getParcelableArrayListExtra(KEY_SELECTED);
        ArrayList<LocalMedia> medias = given == null ? new ArrayList<>() : given;
        int max = getIntent().getIntExtra(KEY_MAX, 1);
        int[] ratio = getIntent().getIntArrayExtra(KEY_CROP);
        // The copies, cuts and durations take long for a large video: they are made off the main thread.
        new Thread(() -> {
            for (Uri uri : uris) {
                LocalMedia media = toLocalMedia(uri);
                // Failed copies come back null and are skipped, and picks over the cap are
                // dropped. With 2 media given and max 3, only the first of two new picks is kept.
                if (media != null && medias.size() < max) {
                    if (ratio != null && media.getMimeType() == PictureMimeType.ofImage()) {
                        cut(media, ratio[0], ratio[1]);
                    }
                    medias.add(media);
                }
            }
            runOnUiThread(() -> {
                // The result is cancelled both when the user backed out with nothing given and
                // when every copy failed.
                if (medias.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, medias));
                }
                finish();
            });
        }).start();
    }

    /** Cuts the picture to the ratio x:y, centred, into a cache file; one that doesn't decode stays uncut. */
    private void cut(LocalMedia media, int x, int y) {
        Bitmap picture = BitmapFactory.decodeFile(media.getPath());
        if (picture == null) {
            return;
        }
        // Integer division rounds down. For 4000x3000 at 1:1, width is min(4000, 3000) = 3000 and
        // height is min(3000, 3000) = 3000, so the cut starts at x 500. For 1000x1000 at 16:9,
        // width is 1000 and height is 562, starting at y 219.
        int width = Math.min(picture.getWidth(), picture.getHeight() * x / y);
        int height = Math.min(picture.getHeight(), width * y / x);
        // The nanoTime prefix keeps repeated cuts of the same file from overwriting each other.
        File file = new File(getCacheDir(), "cut_" + System.nanoTime() + "_" + new File(media.getPath()).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height)
                    .compress("image/png".equals(media.getPictureType()) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // A failed write leaves the media uncut; neither the cut path nor the flag is set.
            return;
        }
        media.setCutPath(file.getAbsolutePath());
        media.setCut(true);
    }

    private LocalMedia toLocalMedia(Uri uri) {
        String type = getContentResolver().getType(uri);
        File file;
        // File URIs are used in place; only content from a provider is copied.
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            // The last path segment is reduced to file-name-safe characters. String.valueOf turns
            // a missing segment into the text "null".
            file = new File(getCacheDir(), "pick_" + System.nanoTime() + "_"
                    + String.valueOf(uri.getLastPathSegment()).replaceAll("[^A-Za-z0-9._-]", "_"));
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                return null;
            }
        }
        if (type == null) {
            // When the resolver knows no type, for example for file URIs, the type is guessed from
            // the copied file.
            type = PictureMimeType.fileToType(file);
        }
        int kind = PictureMimeType.isPictureType(type);
        String path = file.getAbsolutePath();
        // Every kind that is not an image asks for a duration, audio included.
        long duration = kind == PictureMimeType.ofImage() ? 0 : PictureMimeType.getLocalVideoDuration(path);
        return new LocalMedia(path, duration, kind, type);
    }
}
