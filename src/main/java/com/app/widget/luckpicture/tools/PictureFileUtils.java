/*
 * Names new camera files, reads a photo's EXIF rotation, turns a bitmap by an angle and writes a
 * bitmap as JPEG. The degree from readPictureDegree can be passed to rotaingImageView, and
 * saveBitmapFile can then write the result over the photo.
 */
package com.app.widget.luckpicture.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files for camera shots, and turning photos upright by their EXIF orientation.
 */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /**
     * A new file for the camera to write: type 1 a photo (".jpg"), else a video (".mp4"), in
     * outputCameraPath when given, else in the app's pictures or movies folder.
     */
    public static File createCameraFile(Context context, int type, String outputCameraPath, String format) {
        boolean image = type == 1;
        File dir = !TextUtils.isEmpty(outputCameraPath) ? new File(outputCameraPath)
                : context.getExternalFilesDir(image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir gives null when shared storage is unavailable, so internal app
        // storage is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Only the folder is made; the file itself is named but not created, e.g.
        // "IMG_<millis>.jpg".
        dir.mkdirs();
        // A given format replaces the whole suffix, so it needs its own dot, like ".png".
        String suffix = !TextUtils.isEmpty(format) ? format : image ? ".jpg" : ".mp4";
        return new File(dir, (image ? "IMG_" : "VID_") + System.currentTimeMillis() + suffix);
    }

    /** The clockwise rotation (0, 90, 180, 270) recorded in a photo's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored, normal and undefined orientations all give 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new bitmap, rotated clockwise with filtering, whose width and height swap for
        // 90 or 270; the input bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap over the file as JPEG. */
    public static void saveBitmapFile(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90, replacing whatever the file held before.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
