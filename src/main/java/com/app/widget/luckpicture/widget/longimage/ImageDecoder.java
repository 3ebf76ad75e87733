/*
 * Decodes the full image at a Uri into one Bitmap; failures are thrown.
 */
package com.app.widget.luckpicture.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {

    Bitmap decode(Context context,Uri uri) throws Exception;

}
