/*
 * Callbacks for image add clicks, deletion of a LocalMedia item, and change notifications.
 */
package com.app.widget.photovideo.util;

import com.app.widget.luckpicture.entity.LocalMedia;

public interface GridViewImageCallBack {
    void onAddImgClick();

    void onImgDelClick(LocalMedia imgBean);

    void onImgChange();
    
    void onReupDouwn();
}
