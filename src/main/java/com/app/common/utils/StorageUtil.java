/*
 * Picks where the app keeps HTTP and image caches, files, logs, temp data and downloads, and reads
 * or writes whole text files. The cache and file getters take the external directory only when
 * external storage is mounted and getUsableSpace reports more room there than in the internal
 * directory. When a platform external-directory call returns null, the getter builds a path by
 * hand under the external storage root. The mounted check is done once and kept in sIsExistSDCard,
 * so every later path choice sees the same answer. The hand-built fallback paths are not created
 * here; getAudioRecordDir makes its own directory.
 */
package com.app.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class StorageUtil {
    /**
     * Threshold in bytes: 50 * 1024 * 1024 = 52,428,800. The product fits in an int before it is
     * widened to long.
     */
    public static long LOW_MEMORY_VALUE = 50 * 1024 * 1024;// <50MB

    private static final String PACKAGE_NAME = "com.app.pipixiong";

    private StorageUtil() {
    }

    /**
     * 根据文件夹返回目录可用内存大小
     *
     * @param path
     * @return
     */
    public static long getUsableSpace(File path) {
        // A null path gives -1, so it is never preferred over a real directory, which reports 0 or
        // more.
        if (path == null) {
            return -1;
        }
        // From API 9 on, File.getUsableSpace answers directly and returns 0 for a path that names
        // no partition. The branches below run only on older platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return path.getUsableSpace();
        }
        if (!path.exists()) {
            return 0;
        }

        StatFs stats = new StatFs(path.getPath());
        // Both factors are widened to long before multiplying. 4096-byte blocks times 1,000,000
        // free blocks is 4,096,000,000, which would overflow an int.
        return (long) stats.getBlockSize() * (long) stats.getAvailableBlocks();
    }

    /**
     * 获取内部剩余存储空间大小
     *
     * @return
     */
    @SuppressWarnings("deprecation")
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // The block count and block size are already stored in longs, so this product is computed
        // in long arithmetic.
        return availableBlocks * blockSize;
    }

    /**
     * 外部存储空间HTTP缓存文件目录
     *
     * @param context
     * @return
     */
    public static File getExternalHttpCacheDir(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            File appCacheDir = null;
            // Any Throwable from the platform call is swallowed and treated like a null result,
            // which leads to the fallback path below.
            try {
                appCacheDir = context.getExternalCacheDir();
            } catch (Throwable e) {

            }
            if (appCacheDir != null) {
                return appCacheDir;
            }
        }
        // Fallback when no app cache directory is available: <external root>/<package
        // name>/cache/http/. The directory is not created here.
        String cacheDirPath = context.getPackageName() + "/cache/http/";
        return new File(Environment.getExternalStorageDirectory().getPath() + File.separator + cacheDirPath);
    }

    /**
     * 外部存储空间图片缓存文件目录
     *
     * @param context
     * @return
     */
    public static File getExternalImageCacheDir(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            File appImageCacheDir = null;
            try {
                // The app's external pictures directory serves as the image cache, not the
                // external cache directory.
                appImageCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } catch (Throwable e) {

            }
            if (appImageCacheDir != null) {
                return appImageCacheDir;
            }
        }
        String cacheDirPath = context.getPackageName() + "/cache/image/";
        return new File(Environment.getExternalStorageDirectory().getPath() + File.separator + cacheDirPath);
    }

    /**
     * 外部存储空间文件目录
     *
     * @param context
     * @return
     */
    public static File getExternalFilesDir(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // The empty type argument asks for the root of the app's external files directory.
            // Unlike the two methods above, this call is not wrapped in a try.
            File appFilesDir = context.getExternalFilesDir("");
            if (appFilesDir != null) {
                return appFilesDir;
            }
        }
        String cacheDirPath = context.getPackageName() + "/file/";
        return new File(Environment.getExternalStorageDirectory().getPath() + File.separator + cacheDirPath);
    }

    /**
     * 获取HTTP缓存目录
     *
     * @param context
     * @return
     */
    public static File getHttpCacheDir(Context context) {
        File internalCacheDir = context.getCacheDir();
        if (isExistSDCard()) {
            File externalCacheDir = getExternalHttpCacheDir(context);
            // The external getters never return null, so the -1 case cannot arise here. The strict
            // greater-than sends ties, for example 0 versus 0, to the internal cache directory.
            if (getUsableSpace(externalCacheDir) > getUsableSpace(internalCacheDir)) {
                return externalCacheDir;
            } else {
                return internalCacheDir;
            }
        }
        return internalCacheDir;
    }

    /**
     * 获取图片缓存目录
     *
     * @param context
     * @return
     */
    public static File getImageCacheDir(Context context) {
        File internalFileDir = context.getFilesDir();
        if (isExistSDCard()) {
            File externalFileDir = getExternalImageCacheDir(context);
            // Base for the internal side is getFilesDir, not getCacheDir.
            if (getUsableSpace(externalFileDir) > getUsableSpace(internalFileDir)) {
                return externalFileDir;
            } else {
                return internalFileDir;
            }
        }
        return internalFileDir;
    }

    /**
     * 获取文件存储目录
     *
     * @param context
     * @return
     */
    public static File getFilesDir(Context context) {
        File internalFileDir = context.getFilesDir();
        if (isExistSDCard()) {
            File externalFileDir = getExternalFilesDir(context);
            // Unlike the two cache getters, this uses greater-or-equal, so a tie picks the
            // external directory. With a nonexistent fallback path reporting 0 and a full internal
            // disk also reporting 0, the external path wins.
            if (getUsableSpace(externalFileDir) >= getUsableSpace(internalFileDir)) {
                return externalFileDir;
            } else {
                return internalFileDir;
            }
        }
        return internalFileDir;
    }

    /**
     * 写文件
     *
     * @param file
     * @param content
     */
    public static void writeFile(File file, String content) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // FileOutputStream replaces any existing content. The string is encoded with the
            // platform default charset, which readFile uses again to decode.
            out.write(content.getBytes());
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell whether the write happened.
            e.printStackTrace();
        } finally {
            IOUtil.closeQuietly(out);
        }

    }

    /**
     * 读文件内容
     *
     * @param file
     * @return
     */
    public static String readFile(File file) {
        // Stays null when opening or reading fails, so null means the read failed, while an empty
        // file gives an empty string.
        String result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buf = new byte[1024];
            int l = -1;
            while ((l = fis.read(buf)) != -1) {
                baos.write(buf, 0, l);
            }
            // Decodes all collected bytes at once with the default charset. A multi-byte character
            // split across two 1024-byte chunks is therefore still decoded correctly.
            result = baos.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeQuietly(fis);
            IOUtil.closeQuietly(baos);
        }

        return result;
    }

    public static String getPublicDownloadDir() {
        // Unlike getDefaultDownLoadPath, this does not check whether external storage is mounted.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static String getPublicDicmDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }


    /**
     * Null means not yet checked. The first call to isExistSDCard fills it, and later mounts or
     * unmounts in the same process are not seen.
     */
    private static Boolean sIsExistSDCard;

    /**
     * 判断SD卡是否存在
     *
     * @return boolean
     */
    @SuppressWarnings("deprecation")
    public static boolean isExistSDCard() {
        if (sIsExistSDCard == null) {
            boolean isExistSDCard = false;
            try {
                // Only the MEDIA_MOUNTED state counts. Read-only mounts and any exception both
                // count as absent.
                isExistSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            } catch (Exception e) {

            }
            sIsExistSDCard = isExistSDCard;
        }
        return sIsExistSDCard;
    }


    public static String getImagePath() {
        if (isExistSDCard()) {
            // Without external storage, the same relative layout is placed under the data
            // directory root.
            return Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + "/image/";
        } else {
            return Environment.getDataDirectory().getAbsolutePath() + File.separator + PACKAGE_NAME + "/image/";
        }
    }

    public static String getLogPath() {
        if (isExistSDCard()) {
            return Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + "/log/";
        } else {
            return Environment.getDataDirectory().getAbsolutePath() + File.separator + PACKAGE_NAME + "/log/";
        }
    }

    public static File getAudioRecordDir() {
        // Makes any missing directory levels; a failed mkdirs still returns the File.
        File rootExampleDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + PACKAGE_NAME + "/AudioRecord");
        // mkdirs runs only when the path is missing. It runs without first checking that external
        // storage is mounted.
        if (!rootExampleDir.exists()) {
            rootExampleDir.mkdirs();
        }
        return rootExampleDir;
    }


    public static String getNimPath() {
        if (isExistSDCard()) {
            return Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + "/nim/";
        } else {
            return Environment.getDataDirectory().getAbsolutePath() + File.separator + PACKAGE_NAME + "/nim/";
        }
    }


    /**
     * 获取临时缓存文件路径
     *
     * @return
     */
    public static String getTempFilePath() {
        if (isExistSDCard()) {
            return Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + "/temp/";
        } else {
            return Environment.getDataDirectory().getAbsolutePath() + File.separator + PACKAGE_NAME + "/temp/";
        }
    }

    /**
     * 获取数据库路经
     *
     * @return
     */
    public static String getDBFilePath() {
        return "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + PACKAGE_NAME + "/databases";
    }


    public static String getConfigSdcardPath() {
        return Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + "/file/";
    }

    public static String getConfigAppPath(Context context) {
        // A null context gives null rather than a path, so callers must handle both null and a
        // valid path.
        if (context == null) {
            return null;
        }
        // The trailing separator lets callers append a file name directly.
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    public static String getUUIDSdcardPath() {
        return Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + File.separator;
    }


    public static String getDefaultDownLoadPath() {
        String path = "";
        // When external storage is not mounted, the result is an empty string, so callers must
        // check it before joining a name.
        if (isExistSDCard()) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
        }
        return path;
    }

    public static String getPicturesPath() {
        String path = "";
        if (isExistSDCard()) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
        }
        return path;
    }

    public static String getDefaultDownLoadFileName(String url) {
        String name = "";
        if (url == null || url.length() == 0) {
            return name;
        }
        int index = url.lastIndexOf('/');
        name = url.substring(index + 1);
        return name;
    }
}
