/*
 * Uploads files to Qiniu cloud storage in two ways. The singleton instance handles one file or
 * byte array at a time. It asks the app API for an upload token, then puts the data
 * asynchronously, reporting progress and the result through UploadCallBack and stopping when the
 * shared static cancel flag is set. The static Rx path fetches one token per file in file order,
 * pairs each token with its file, and uploads synchronously, storing the returned key in
 * qiniuName. It then folds everything into one UploadFileResult whose success means every file
 * ended up with a qiniuName; quickUploadFiles runs three such batches in parallel.
 */
package com.app.pipixiong.utils;

import android.text.TextUtils;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.CommonApiService;
import com.app.pipixiong.common.model.QiniuTokenBean;
import com.app.pipixiong.tools.ActivityStackManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UploadFileUtil {
    private static final String TAG = "UploadFileUtil";
    private static UploadFileUtil uploadFileUtil;
    /**
     * 取消标记
     */
    private static volatile boolean isCancelled = false;
    /**
     * Created on the first upload() call and reused for later single uploads; the static
     * uploadFiles path builds its own manager instead of using this field.
     */
    public UploadManager uploadManager = null;
    // 成功失败回调
    public interface UploadCallBack {
        /**
         * Receives the key reported by the Qiniu completion handler and the name generated in
         * getUploadToken; onProgress gets the SDK's upload percentage.
         */
        void onSuccess(String url,String path);
        void onProgress(double per);
        void onFail(String msg);
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static UploadFileUtil getInstance() {
        if (uploadFileUtil == null) {
            uploadFileUtil = new UploadFileUtil();
        }
        return uploadFileUtil;
    }

    /**
     * Starts a single-file upload from a local path; this route always passes null bytes, so the
     * file branch of getUploadToken is taken.
     */
    public void uploadFile(String value, final UploadCallBack callBack) {
        try {
            // A null or empty path returns at once without calling any callback method.
            if (value != null && !"".equals(value)) {
                // Cleared before the token request so that a cancel from an earlier upload does
                // not abort this one.
                isCancelled = false;
                getUploadToken(null,value,callBack);
            }
        } catch (Exception e) {
            LogUtil.e("qiniu", "pre getToken error!");
        }
    }

    /**
     * 获取token
     */
    private void getUploadToken(final byte[] data, final String filepath, final UploadCallBack callBack) {
        // The token call runs on the request thread pool and its result is delivered on the main
        // thread, so the token-phase callbacks (onFail) run on the UI thread.
        RequestManager.getInstance().createRequestService(CommonApiService.class)
                .getQiniuToken().subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseHttpObserver<QiniuTokenBean>((BaseActivity) ActivityStackManager.getInstance().currentActivity()) {
                    @Override
                    public void onSuccess(QiniuTokenBean bean) {
                        if (bean != null) {
                            // Byte data takes precedence over a path; when both are absent the
                            // token is dropped and no callback method is called.
                            if (data != null) {
                                // The upload key and the reported file name are both the current
                                // time in milliseconds followed by "ppx".
                                UploadFileUtil.this.upload(data,null,"id",System.currentTimeMillis()+"ppx",bean.getToken(),System.currentTimeMillis()+"ppx", callBack);
                            } else if (filepath != null && !"".equals(filepath)) {
                                UploadFileUtil.this.upload(null,filepath,"id",System.currentTimeMillis()+"ppx",bean.getToken(),System.currentTimeMillis()+"ppx", callBack);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFail("token为空");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The base observer's failure handling runs first, then the caller is told
                        // with a fixed message.
                        super.onFail(code, msg);
                        if (callBack != null) {
                            callBack.onFail("获取token异常");
                        }
                    }
                });
    }

    /**
     * Qiniu's zone 2; the setting "pipixiong.uploadHost" (a system property, host:port) points the
     * uploads at another server over http, such as the upload stand-in on this machine.
     */
    private static Configuration configuration() {
        String host = System.getProperty("pipixiong.uploadHost");
        if (host == null) {
            return new Configuration.Builder().zone(FixedZone.zone2).build();
        }
        // The single configured host becomes the zone's only upload host, and https is switched
        // off for it.
        return new Configuration.Builder().zone(new FixedZone(new String[]{host})).useHttps(false).build();
    }

    /**
     * 上传
     */
    private void upload(final byte[] data,final String filepath,String id,final String key, final String token,final String fileName, final UploadCallBack callBack) {
        if (uploadManager == null) {
            uploadManager = new UploadManager(configuration());
        }
        File file = null;
        if (filepath != null) {
            file = new File(filepath);
        }
        Map<String, String> params = new HashMap<>();
        params.put("x:id", id);
        // Options: the x:id parameter, no mime type, no CRC check, progress forwarded to the
        // callback, and a cancellation signal the SDK polls during the upload.
        UploadOptions opts = new UploadOptions(params, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (callBack != null) {
                    callBack.onProgress(percent);
                }
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                // The flag is static and is reset to false when uploadFile starts a new upload,
                // so cancell() affects the uploads in progress from any instance.
                return UploadFileUtil.isCancelled;
            }
        });
        // Any non-null path uploads the file; otherwise the byte array is uploaded under the same
        // key, token and options.
        if (filepath != null) {
            uploadManager.put(file, key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // On success the callback gets the key from the completion handler, not the
                    // one passed in.
                    if (info.isOK()) {
                        if (callBack != null) {
                            callBack.onSuccess(key,fileName);
                        }
                        LogUtil.e("qiniu", "上传成功");
                    } else {
                        if (callBack != null) {
                            // The error text goes through StringUtil.getString here, whereas the
                            // byte-array branch passes info.error unchanged.
                            callBack.onFail(StringUtil.getString(info.error));
                        }
                        LogUtil.e("qiniu", "上传失败");
                    }
                }
            }, opts);
        } else {
            uploadManager.put(data, key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        if (callBack != null) {
                            callBack.onSuccess(key,fileName);
                        }
                        LogUtil.e("qiniu", "上传成功");
                    } else {
                        if (callBack != null) {
                            callBack.onFail(info.error);
                        }
                        LogUtil.e("qiniu", "上传失败");
                    }
                }
            }, opts);
        }
    }

    /**
     * 取消上传
     */
    public void cancell() {
        // Only sets the static flag; uploads in progress stop when the SDK next polls the
        // cancellation signal, and the next uploadFile call clears it again.
        isCancelled = true;
    }


    /**
     * 将一组本地/远程文件分三批并行上传至七牛
     */
    public static Observable<UploadFileResult> quickUploadFiles(List<UploadFile> files) {
        // Example: 7 files give trunkSize 2 and batches [0,2), [2,4) and [4,7). With fewer than 3
        // files trunkSize is 0, so the first two batches are empty and return an immediate success
        // result.
        final int trunkSize = files.size() / 3;

        Observable<UploadFileResult> one = uploadFiles(files.subList(0, trunkSize));
        Observable<UploadFileResult> two = uploadFiles(files.subList(trunkSize, trunkSize * 2));

        Observable<UploadFileResult> three = uploadFiles(files.subList(trunkSize * 2, files.size()));

        // Each uploadFiles call emits exactly one result, so buffer(3) collects the three into one
        // list. merge emits in completion order, so rs1 to rs3 need not match the batch order, and
        // the combined file list can be ordered differently from the input.
        Observable<UploadFileResult> uploadResult = Observable.merge(one, two, three).buffer(
                3).map(new Function<List<UploadFileResult>, UploadFileResult>() {
            @Override
            public UploadFileResult apply(List<UploadFileResult> uploadFileResults) throws Exception {
                // Any list that does not hold exactly three results maps to null.
                if (uploadFileResults != null && uploadFileResults.size() == 3) {
                    List<UploadFile> uploadFiles = new ArrayList<>();
                    UploadFileResult rs1 = uploadFileResults.get(0);
                    UploadFileResult rs2 = uploadFileResults.get(1);
                    UploadFileResult rs3 = uploadFileResults.get(2);
                    if (rs1.files != null) {
                        uploadFiles.addAll(rs1.files);
                    }
                    if (rs2.files != null) {
                        uploadFiles.addAll(rs2.files);
                    }
                    if (rs3.files != null) {
                        uploadFiles.addAll(rs3.files);
                    }
                    // The combined result succeeds only when all three batches succeeded.
                    return new UploadFileResult(uploadFiles,
                            rs1.success && rs2.success && rs3.success);
                }
                return null;
            }
        }).compose(RxSchedulersHelper.io_main());

        return uploadResult;
    }

    /**
     * 将一组本地/远程文件上传至七牛
     */
    public static Observable<UploadFileResult> uploadFiles(final List<UploadFile> files) {
        // A null or empty list yields an empty, successful result without requesting any token.
        if (files == null || files.isEmpty()) {
            UploadFileResult emptyResult = new UploadFileResult(new ArrayList<UploadFile>(), true);
            return Observable.just(emptyResult);
        }
        // A fresh manager per call, so parallel batches from quickUploadFiles do not share one.
        final UploadManager uploadManager = new UploadManager(configuration());


        // The token stream comes from concatMapEager, so tokens arrive in file order and zip
        // pairs each token with its own file. Files that already have a qiniuName get an
        // empty placeholder result, which keeps the count equal.
        return Observable.zip(getUploadFileTokens(files), Observable.fromIterable(files),
                new BiFunction<BaseHttpResult<QiniuTokenBean>, UploadFile, UploadFile>() {
                    @Override
                    public UploadFile apply(BaseHttpResult<QiniuTokenBean> qiniuTokenBaseHttpResult,
                            UploadFile uploadFile) throws Exception {
                        // Files that already have a qiniuName pass through unchanged and their
                        // placeholder token is ignored.
                        if (TextUtils.isEmpty(uploadFile.qiniuName)) {
                            if (qiniuTokenBaseHttpResult != null && qiniuTokenBaseHttpResult.getErrorCode() == 0 && qiniuTokenBaseHttpResult.getData() != null) {
                                QiniuTokenBean qiniuTokenBean = qiniuTokenBaseHttpResult.getData();
                                Map<String, String> params = new HashMap<>();
                                params.put("x:id", "id");
                                UploadOptions opts = new UploadOptions(params, null, false, null,
                                        null);
                                // syncPut blocks the current thread, so files in one batch upload
                                // one after another. The null key lets the service name the file,
                                // and that name is read back from the response's "key" field.
                                ResponseInfo info = uploadManager.syncPut(uploadFile.path, null,
                                        qiniuTokenBean.getToken(), opts);

                                // On a failed upload qiniuName stays empty, which later makes the
                                // batch unsuccessful.
                                if (info.isOK()) {
                                    uploadFile.qiniuName = (String) info.response.get("key");
                                }
                            } else {
                                // A missing or failed token only shows a toast; the file is
                                // returned without a name and the batch result becomes
                                // unsuccessful.
                                UiUtil.toast("上传图片获取token异常");
                            }
                        }

                        return uploadFile;
                    }
                }).buffer(files.size()).map(new Function<List<UploadFile>, UploadFileResult>() {
            @Override
            public UploadFileResult apply(List<UploadFile> qiniuTokenBaseHttpResult) throws Exception {
                return uploadFiles2Result(qiniuTokenBaseHttpResult);
            }
        }).onErrorReturn(new Function<Throwable, UploadFileResult>() {
            @Override
            public UploadFileResult apply(Throwable throwable) throws Exception {
                return uploadFiles2Result(files);
            }
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * GB/MB/KB/B
     * @param countSize 文件大小，单位为 byte
     * @return 格式化好的 推断文件单位的 所占空间大小 字符串
     */
    public static String getReadableFileSize(long countSize) {

        // Zero or negative sizes return "0" without a unit.
        if (countSize <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Example: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, so digitGroups is 1 and the
        // result is "1.5 KB". 1023 bytes gives 0 and "1,023 B".
        int digitGroups = (int) (Math.log10(countSize) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(countSize / Math.pow(1024, digitGroups))
                + " " + units[digitGroups];
    }

    /**
     * success is false as soon as one file has an empty qiniuName. A null list gives success true
     * with null files.
     */
    private static UploadFileResult uploadFiles2Result(List<UploadFile> files) {
        boolean success = true;
        if (files != null) {
            for (UploadFile file : files) {
                if (TextUtils.isEmpty(file.qiniuName)) {
                    success = false;
                    break;
                }
            }
        }

        return new UploadFileResult(files, success);
    }

    /**
     * Emits one token result per file. Files without a qiniuName get a real token request, and the
     * others get an empty BaseHttpResult so the count still matches the file list for zip.
     */
    public static Observable<BaseHttpResult<QiniuTokenBean>> getUploadFileTokens(List<UploadFile> files) {
        final CommonApiService commonApiService = RequestManager.getInstance().createRequestService(CommonApiService.class);

        // concatMapEager subscribes to all token requests at once but emits their results in file
        // order, which the zip in uploadFiles relies on.
        return Observable.fromIterable(files).concatMapEager(new Function<UploadFile, ObservableSource<BaseHttpResult<QiniuTokenBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<QiniuTokenBean>> apply(UploadFile uploadFile) throws Exception {
                if (TextUtils.isEmpty(uploadFile.qiniuName)) {
                    return commonApiService.getQiniuToken();
                } else {
                    return Observable.just(new BaseHttpResult<QiniuTokenBean>());
                }
            }
        });
    }

    /**
     * Describes one file to upload. After a successful upload qiniuName holds the storage key, and
     * uploadFiles2Result treats an empty qiniuName as not uploaded.
     */
    public static class UploadFile {
        public String path; //本地/远程图片地址, 如果已经上传至七牛，qiniuName则为七牛云名字，path应赋值为空字符串
        public String qiniuName; //七牛的唯一标示
        public boolean isPicture; //是否为图片
        public int type; //标识用途
        public Map<String,String> exMap; //扩展参数

        public UploadFile(String path, String qiniuName, boolean isPicture, int type) {
            this.path = path;
            this.qiniuName = qiniuName;
            this.isPicture = isPicture;
            this.type = type;
            //修正可能的传递错误
            if (TextUtils.isEmpty(qiniuName) && !TextUtils.isEmpty(path) && (path.toLowerCase().startsWith("http://") || path.toLowerCase().startsWith("https://"))) {
                this.qiniuName = path;
            }
            if (TextUtils.isEmpty(qiniuName) && FilePrefixUtil.isRemoteImgUrl(path)) {
                this.qiniuName = FilePrefixUtil.trimImgUrlPrefix(path);
            }
        }

        public UploadFile(String path, String qiniuName, boolean isPicture,int type,Map<String,String> exMap) {
            this.path = path;
            this.qiniuName = qiniuName;
            this.isPicture = isPicture;
            this.type = type;
            this.exMap = exMap;
            //修正可能的传递错误
            if (TextUtils.isEmpty(qiniuName) && !TextUtils.isEmpty(path) && (path.toLowerCase().startsWith("http://") || path.toLowerCase().startsWith("https://"))) {
                this.qiniuName = path;
            }
            if (TextUtils.isEmpty(qiniuName) && FilePrefixUtil.isRemoteImgUrl(path)) {
                this.qiniuName = FilePrefixUtil.trimImgUrlPrefix(path);
            }
        }

        /**
         * This constructor leaves type at 0 and exMap null.
         */
        public UploadFile(String path, String qiniuName, boolean isPicture) {
            this.path = path;
            this.qiniuName = qiniuName;
            this.isPicture = isPicture;
            //修正可能的传递错误
            if (TextUtils.isEmpty(qiniuName) && !TextUtils.isEmpty(path) && (path.toLowerCase().startsWith("http://") || path.toLowerCase().startsWith("https://"))) {
                this.qiniuName = path;
            }
            if (TextUtils.isEmpty(qiniuName) && FilePrefixUtil.isRemoteImgUrl(path)) {
                this.qiniuName = FilePrefixUtil.trimImgUrlPrefix(path);
            }
        }
    }

    /**
     * files may be null only when uploadFiles2Result was given a null list; success is true only
     * if every listed file has a qiniuName.
     */
    public static class UploadFileResult {
        public List<UploadFile> files;
        public boolean success;

        public UploadFileResult(List<UploadFile> files, boolean success) {
            this.files = files;
            this.success = success;
        }
    }
}
