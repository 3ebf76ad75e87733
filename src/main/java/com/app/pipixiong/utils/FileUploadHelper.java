/*
 * Keeps a per-instance map from local file paths to their uploaded remote names, so media picked
 * again can reuse an earlier upload. cacheUploadFiles records finished results, and
 * localMedia2UploadFile turns picked media into upload entries prefilled from that map.
 */
package com.app.pipixiong.utils;

import android.text.TextUtils;

import com.app.pipixiong.utils.UploadFileUtil.UploadFile;
import com.app.widget.luckpicture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileUploadHelper {

    /**
     * Keyed by local path; a later result for the same path overwrites the earlier name.
     */
    private HashMap<String,String> uploadedFileMap = new HashMap<>();

    /**
     * 将LocalMedia转成上传文件,优先从已上传的缓存中找，没有缓存再从实际文件中上传
     * @param localMedia 本地文件列表
     * @return 上传文件列表
     */
    public List<UploadFile> localMedia2UploadFile(List<LocalMedia> localMedia) {
        List<UploadFile> uploadFiles = new ArrayList<>();
        if(localMedia != null){
            for(LocalMedia media: localMedia){
                // A path not in the map gives null as the remote name; a null list yields an empty
                // result.
                uploadFiles.add(new UploadFile(media.getPath(),uploadedFileMap.get(media.getPath()),media.isPicture()));
            }
        }
        return uploadFiles;
    }

    /**
     * 缓存上传文件
     * @param uploadFiles 上传文件列表
     */
    public List<UploadFile> cacheUploadFiles(List<UploadFile> uploadFiles) {
        if(uploadFiles != null) {
            for (UploadFile uploadFile : uploadFiles) {
                // Entries missing either a path or a remote name are skipped, so only complete
                // uploads enter the cache.
                if (!TextUtils.isEmpty(uploadFile.qiniuName) && !TextUtils.isEmpty(uploadFile.path)) {
                    uploadedFileMap.put(uploadFile.path, uploadFile.qiniuName);
                }
            }
        }
        // Returns the given list itself, unchanged.
        return uploadFiles;
    }
}
