/*
 * Streams an HTTP GET response into a file on RequestManager's request thread pool, using the
 * shared OkHttp client. Every HnDownloadFileListener callback runs on that pool thread, not on the
 * caller's thread. A download calls onStart once with the body length, then onProgress for each
 * chunk when the length is known, then onFinished. A non-2xx status, a missing body or any
 * IOException ends it with onFailed instead. INSTANCE holds no state, so concurrent downloads
 * share only the pool and the client.
 */
package com.app.common.http.download;

import com.app.common.http.RequestManager;
import com.app.common.http.okhttp.OkHttpSingleton;
import com.app.common.utils.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a file on the request pool; the listener is called on that thread.
 */
public class HnDownloadFile {

    private static final HnDownloadFile INSTANCE = new HnDownloadFile();

    public static HnDownloadFile instance() {
        return INSTANCE;
    }

    /**
     * Returns at once; the request, the file writes and every listener call happen later on a pool
     * thread.
     */
    public void downloadFile(final String url, final String targetPath, final HnDownloadFileListener listener) {
        RequestManager.getInstance().getRequestThreadPool().execute(() -> {
            Request request = new Request.Builder().url(url).header("Disable-HnSetting", "1").build();
            InputStream in = null;
            OutputStream out = null;
            // try-with-resources closes the Response on every path, including the early return for
            // a failed status; the two streams are closed separately in finally.
            try (Response response = OkHttpSingleton.getInstance().getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    listener.onFailed("HTTP " + response.code());
                    return;
                }
                // contentLength is -1 when the server sends no length, so onStart can receive -1
                // and the total > 0 check below then skips every onProgress.
                long total = body.contentLength();
                listener.onStart(url, total);
                File file = new File(targetPath);
                File parent = file.getParentFile();
                // If the folder can't be made, the FileOutputStream below throws and the catch
                // reports it through onFailed.
                if (parent != null) parent.mkdirs();
                in = body.byteStream();
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Percent runs from 0 to 100 as a float: 4096 bytes done of 8192 gives 4096 *
                    // 100f / 8192 = 50.0. done is a long, so counts past 2 GB don't wrap.
                    if (total > 0) listener.onProgress(targetPath, done * 100f / total);
                }
                out.flush();
                // The data is flushed before onFinished, but the file stream is closed only
                // afterwards, in finally.
                listener.onFinished(url, targetPath);
            } catch (IOException e) {
                listener.onFailed(e.getMessage());
            } finally {
                IOUtil.closeQuietly(in);
                IOUtil.closeQuietly(out);
            }
        });
    }

    public interface HnDownloadFileListener {
        void onStart(String targetUrl, long totalSize);

        void onProgress(String targetPath, float percent);

        void onFinished(String srcUrl, String fileName);

        void onFailed(String errot);
    }
}
