/*
 * Decodes one SVGA animation, from a URL or from the app assets, and hands the result to a
 * caller-supplied listener without playing it. A single lazily built instance holds the library's
 * shared parser; playSVGAAnimation picks the decode path and forwards the parser's completion or
 * error to OnSVGALoadListener.
 */
package com.app.pipixiong.svga;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.utils.Util;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

public class SVGAManage {

  private static SVGAManage svgaManageer;

  public static SVGAManage getSvgaManageer() {
    if (svgaManageer == null) {
      svgaManageer = new SVGAManage();
    }
    return svgaManageer;
  }

  private SVGAParser svgaParser;

  SVGAManage() {
    if (svgaParser == null) {
      svgaParser = SVGAParser.Companion.shareParser();
    }
  }

  public void playSVGAAnimation(String giftId, OnSVGALoadListener loadListener) {
    // An id that StringUtil.isEmpty reports as empty, or a null listener, ends the call at once
    // with no callback of any kind.
    if (StringUtil.isEmpty(giftId)) {
      return;
    }
    if (loadListener == null) {
      return;
    }
    try {
      if (Util.isHttpUrl(giftId)) {
        svgaParser.decodeFromURL(new URL(giftId), new SVGAParser.ParseCompletion() {
          @Override
          public void onComplete(SVGAVideoEntity videoItem) {
            if (loadListener != null) {
              loadListener.onSuccess(videoItem);
            }
          }

          @Override
          public void onError() {
            if (loadListener != null) {
              loadListener.onError();
            }
          }
        });
      } else {
        // Any string that Util.isHttpUrl rejects is treated as a file name inside the assets
        // folder.
        svgaParser.decodeFromAssets(giftId, new SVGAParser.ParseCompletion() {
          @Override
          public void onComplete(SVGAVideoEntity videoItem) {
            if (loadListener != null) {
              loadListener.onSuccess(videoItem);
            }
          }

          @Override
          public void onError() {
            if (loadListener != null) {
              loadListener.onError();
            }
          }
        });
      }
    } catch (Exception e) {
      // A failure while starting the decode, such as a malformed URL thrown by new URL, is
      // reported through the same onError as a failed decode.
      e.printStackTrace();
      if (loadListener != null) {
        loadListener.onError();
      }
    }
  }

  public interface OnSVGALoadListener {

    void onSuccess(SVGAVideoEntity videoItem);

    void onError();
  }
}
