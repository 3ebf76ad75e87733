/*
 * Path-string helpers over java.io.File: parent and extension lookup, a streamed copy, and
 * recursive deletion. The copy refuses a missing source, and refuses an existing target unless
 * overwrite is set. Failures come back as false or are skipped silently, never thrown.
 */
package com.app.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static String getParent(String path) {
        return new File(path).getParent();
    }

    /**
     * The extension with its dot (".jpg"), or "" when the name has none.
     */
    public static String getExt(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Searches only the last path segment, so a dot in a folder name is ignored: "a.b/c" gives
        // "", "x.tar.gz" gives ".gz", and ".hidden" gives ".hidden".
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * Copies src to dest, making dest's folder; an existing dest is replaced only when overwrite.
     */
    public static boolean copyFile(String src, String dest, boolean overwrite) {
        File from = new File(src);
        File to = new File(dest);
        // A directory given as src also fails isFile. Checking before anything is opened means no
        // empty dest gets created.
        if (!from.isFile() || (to.exists() && !overwrite)) {
            return false;
        }
        File parent = to.getParentFile();
        // exists is checked first because mkdirs returns false when the folder is already there.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            // FileOutputStream truncates an existing dest, which is how overwrite replaces it.
            out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
            return false;
        } finally {
            IOUtil.closeQuietly(in);
            IOUtil.closeQuietly(out);
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Works on regular files only; a directory path returns false without deleting anything.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the folder's contents and the folder itself.
     */
    public static void deleteFolder(String path) {
        File dir = new File(path);
        // listFiles returns null for a missing path or a plain file; then only the final delete
        // runs, which also removes a plain file.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Subfolders are emptied first because File.delete removes only empty
                    // directories; failed deletes are not reported.
                    deleteFolder(child.getPath());
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }
}
