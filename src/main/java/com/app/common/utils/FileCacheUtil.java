/*
 * Saves and loads single Java-serialized objects as files, either under a caller-given directory
 * or under StorageUtil.getConfigAppPath. Saving creates the directory if needed, deletes any
 * existing file and writes the object. Loading returns null when the file is missing or cannot be
 * read, and deletes the file when deserialization reports an incompatible class. Paths are built
 * by plain string concatenation, so directories must end with a separator. Deleting clears the
 * name from both the sdcard config path and the app config path.
 */
package com.app.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 普通数据存储工具类.
 */

public class FileCacheUtil {

    /**
     * Private, so the class is used only through its static methods.
     */
    private FileCacheUtil() {
    }

    /**
     * 保存序列化数据到文件中.
     *
     * @param o        可序列化对象.
     * @param path     目录路径.
     * @param fileName 文件名.
     */
    public static void saveSerializableDataToFile(Serializable o, String path, String fileName) {
        // Declared outside the try so the finally block can close whichever streams were opened.
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File cDir = new File(path);
            if (!cDir.exists()) {
                cDir.mkdirs();
            }
            // Plain concatenation: "/cfg/" + "a.dat" gives "/cfg/a.dat", but "/cfg" + "a.dat"
            // gives "/cfga.dat", a sibling of the intended directory.
            File c = new File(path + fileName);
            if (c.exists()) {
                c.delete();
            }
            fos = new FileOutputStream(c);
            oos = new ObjectOutputStream(fos);
            // Exceptions are only printed, so the caller cannot tell whether the object was
            // written.
            oos.writeObject(o);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeQuietly(fos);
            IOUtil.closeQuietly(oos);
        }
    }

    /**
     * 保存序列化数据（默认存储在应用私有文件夹）.
     *
     * @param context  Context对象.
     * @param o        可序列化对象.
     * @param fileName 文件名.
     */
    public static void saveSerializableData(Context context, Serializable o, String fileName) {
        String path = StorageUtil.getConfigAppPath(context);
        saveSerializableDataToFile(o, path, fileName);
    }

    /**
     * 根据文件获取保存的数据.
     *
     * @param path     目录路径.
     * @param fileName 文件名.
     * @return 获取的序列化对象.
     */
    public static Serializable getSerializableDataFromFile(String path, String fileName) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        // Stays null on every failure path, so null means both "not saved" and "unreadable".
        Serializable data = null;
        File c = null;
        try {
            c = new File(path + fileName);
            if (!c.exists()) {
                // A missing file returns early, before any stream is opened.
                return null;
            }
            fis = new FileInputStream(c);
            ois = new ObjectInputStream(fis);
            data = (Serializable) ois.readObject();
        } catch (InvalidClassException ie) {
            // 类版本不兼容时删除旧缓存文件
            if (c != null) {
                // Later loads of this name return null until the object is saved again.
                c.delete();
            }
        } catch (Exception e) {
        } finally {
            IOUtil.closeQuietly(fis);
            IOUtil.closeQuietly(ois);
        }
        return data;
    }

    /**
     * 获取已保存的序列化数据（默认存储在应用私有文件夹）.
     *
     * @param context  Context对象.
     * @param fileName 文件名.
     * @return 获取的序列化对象.
     */
    public static Serializable getSerializableData(Context context, String fileName) {
        String path = StorageUtil.getConfigAppPath(context);
        return getSerializableDataFromFile(path, fileName);
    }

    /**
     * 删除保存的序列化数据.
     *
     * @param context  Context对象.
     * @param fileName 文件名.
     */
    public static void deleteSerializableData(Context context, String fileName) {
        // Both locations are checked, so the file is removed whichever of the two directories it
        // was stored in.
        File c = new File(StorageUtil.getConfigSdcardPath() + fileName);
        if (c.exists()) {
            c.delete();
        }
        c = new File(StorageUtil.getConfigAppPath(context) + fileName);
        if (c.exists()) {
            c.delete();
        }
    }

    /**
     * Writes to the same app config path as saveSerializableData.
     */
    public static void saveUUIDData(Context context, Serializable o, String fileName) {
        String path = StorageUtil.getConfigAppPath(context);
        saveSerializableDataToFile(o, path, fileName);
    }

    /**
     * Reads from the app config path and returns null when the file is absent or unreadable.
     */
    public static Serializable getUUIDData(Context context, String fileName) {
        String path = StorageUtil.getConfigAppPath(context);
        return getSerializableDataFromFile(path, fileName);
    }

}
