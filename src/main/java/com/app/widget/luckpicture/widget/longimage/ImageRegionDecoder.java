package com.app.widget.luckpicture.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Tiled decoding of one image. Call init first, then decodeRegion for each tile while isReady is
 * true.
 */
public interface ImageRegionDecoder {

    /**
     * subsampling 模块初始化 decoder
     *
     * @param context 上下文
     * @param uri   图片 uri
     * @return  point
     * @throws Exception    exception
     */
    Point init(Context context,Uri uri) throws Exception;

    /**
     * subsampling 模块分块解码 bitmap
     *
     * @param rect 局部区域
     * @param inSampleSize 选择解码的 bitmap 大小
     * @return  bitmap
     */
    Bitmap decodeRegion(Rect rect, int inSampleSize);

    /**
     * 返回 decoder 是否可用
     *
     * @return 状态
     */
    boolean isReady();

    /**
     * Releases the decoder once tiles are no longer needed.
     */
    void recycle();
}
