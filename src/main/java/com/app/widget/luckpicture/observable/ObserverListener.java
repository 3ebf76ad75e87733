/*
 * Callback contract through which observers receive updated lists of selected media and of media
 * folders.
 */
package com.app.widget.luckpicture.observable;

import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.entity.LocalMediaFolder;

import java.util.List;

public interface ObserverListener {
    void observerUpSelectsData(List<LocalMedia> list);
    void observerUpFoldersData(List<LocalMediaFolder> folders);
}
