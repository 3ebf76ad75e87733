/*
 * Static helpers for a photo/video capture flow. getCacheFile uses reflection to walk a
 * PLShortVideoRecorder's private fields down to a Stack and returns the absolute path of the File
 * held by its top entry, or null if any step fails. parUri turns a File into a Uri suited to the
 * running API level, and rotateImage rewrites an image file in place, rotated and downsampled.
 */
package com.app.widget.photovideo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.app.widget.luckpicture.tools.PictureFileUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.b.f;
import com.qiniu.pili.droid.shortvideo.b.k;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Stack;

public class PVUtil {

    private PVUtil() {}

    /**
     * Never throws; a missing field, an access failure or any other exception all end with a null
     * return.
     */
    public static String getCacheFile(PLShortVideoRecorder recorder) {
        PLShortVideoRecorder mShortVideo = recorder;
        String videoPath = null;
        try {
            Field field;
            // Reflection chain: mShortVideoCore on the recorder, then p on that object, then the
            // Stack in field b of p.
            field = PLShortVideoRecorder.class.getDeclaredField("mShortVideoCore");
            field.setAccessible(true);
            k mk = (k) field.get(mShortVideo);
            Field fdb = k.class.getDeclaredField("p");
            fdb.setAccessible(true);
            f p = (f) fdb.get(mk);
            Field fdc = f.class.getDeclaredField("b");
            fdc.setAccessible(true);
            Stack cacheFiles = (Stack) fdc.get(p);
            // Finds the nested class named b so that its own field b can be read from the stack's
            // top element.
            Class[] cc = f.class.getDeclaredClasses();
            Class c = null;
            for (Class temp : cc) {
                if ("b".equals(temp.getSimpleName())) {
                    c = temp;
                    break;
                }
            }

            // An empty or null stack, or a null top element, leaves videoPath null. peek reads the
            // most recently pushed entry without removing it.
            if (cacheFiles != null && cacheFiles.size() > 0) {
                Object temp = cacheFiles.peek();
                if (temp != null) {
                    fdc = c.getDeclaredField("b");
                    fdc.setAccessible(true);
                    File file = (File) fdc.get(temp);
                    videoPath = file.getAbsolutePath();
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return videoPath;
    }

    public static Uri parUri(Context context, File mFile) {
        Uri uri;
        String authority = context.getPackageName() + ".provider";
        // On API 23 and above, returns a content Uri from FileProvider with the authority package
        // name plus ".provider", which the manifest must declare. Older versions get a plain file
        // Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, authority, mFile);
        } else {
            uri = Uri.fromFile(mFile);
        }

        return uri;
    }

    public static void rotateImage(int orientation, File file) {
        // if orientation > 0,it is necessary !
        if (orientation > 0) {
            // Only a positive orientation triggers the decode, rotate and save, so a zero value
            // leaves the file untouched.
            try {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // Decodes at half width and height, so the saved file is smaller than the source:
                // for example, 4000x3000 becomes 2000x1500.
                bitmapOptions.inSampleSize = 2;
                Bitmap roateBitmap = PictureFileUtils.rotaingImageView(orientation, BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions));
                // Overwrites the original file. Any failure is only printed, and the file may then
                // be left as it was.
                PictureFileUtils.saveBitmapFile(roateBitmap, file);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
