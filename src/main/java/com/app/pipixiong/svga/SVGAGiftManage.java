/*
 * Plays a fixed playlist of gift animations one after another in an SVGAImageView, looping back to
 * the first entry after the last. startPlayAnimation downloads and decodes the entry at index
 * through the shared SVGAParser, startAnimation shows it and hooks onFinished, and onFinished
 * calls startNext, which advances index and starts the cycle again. The isPlaying flag keeps a
 * single load or animation going at a time, and turnOffAction stops the chain after the current
 * animation ends; turnOffGiftAction with false restarts it from the next entry.
 */
package com.app.pipixiong.svga;

import android.content.Context;
import android.util.Log;

import com.app.common.utils.LogUtil;
import com.app.pipixiong.utils.Util;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SVGAGiftManage {

  public static SVGAGiftManage instance;

  /**
   * Lazily creates one shared instance; the Context passed on the first call is the one kept, and
   * later arguments are ignored.
   */
  public static SVGAGiftManage newInstance(Context context) {
    if (instance == null) {
      instance = new SVGAGiftManage(context);
    }
    return instance;
  }

  private Context mContext;
  private List<String> mGiftSVGAList = new ArrayList<>();
  /**
   * Guards against starting a second decode while one animation is loading or running. It is
   * cleared in onFinished and when a load fails.
   */
  private boolean isPlaying = false;
  /**
   * When true, onFinished stops the chain after the animation that is running; it does not stop
   * that animation.
   */
  private boolean turnOffAction = false;
  /**
   * Position in mGiftSVGAList of the entry last requested; startNext keeps it in 0..size-1.
   */
  private int index = 0;

  public SVGAGiftManage(Context mContext) {
    this.mContext = mContext;
    // The constructor fills the list with 31 entries in play order; startNext wraps after the last
    // of them.
    mGiftSVGAList.add("http://gifts.example/_1614675833265");
    mGiftSVGAList.add("http://gifts.example/_1614675927366");
    mGiftSVGAList.add("http://gifts.example/_1614675951888");
    mGiftSVGAList.add("http://gifts.example/_1614675983796");
    mGiftSVGAList.add("http://gifts.example/_1614676021987");
    mGiftSVGAList.add("http://gifts.example/_1616392393941.svga");
    mGiftSVGAList.add("http://gifts.example/_1616392480037.svga");
    mGiftSVGAList.add("http://gifts.example/_1616392616116.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620912831056.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620913134942.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620913195342.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620913950264.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620914268066.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620914234052.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620915166443.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620915886027.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620916542537.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620916588382.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620916660292.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620917729825.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620916805704.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1620916945401.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1621590742605.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1623832544479.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1621591307759.svga");

    mGiftSVGAList.add("http://gifts.example/temp_1621591345032.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1621591400369.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1621591484325.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1621591539167.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1621591644184.svga");
    mGiftSVGAList.add("http://gifts.example/temp_1623377497145.svga");
  }

  public void playSVGAAnimation(SVGAImageView mSVGAImageView, String giftId) {
    // Plays the entry at index, so the first call after construction starts with entry 0.
    startPlayAnimation(mSVGAImageView, mGiftSVGAList.get(index) + "");
  }

  private void startPlayAnimation(SVGAImageView mSVGAImageView, String giftId) {
    try {
      Log.e("SVGAGiftManage==",
          "start=isPlaying=" + isPlaying);
      if (isPlaying) {
        return;
      }
      isPlaying = true;
      SVGAParser parser = SVGAParser.Companion.shareParser();

      // Only strings that Util.isHttpUrl accepts are decoded here; the list built in the
      // constructor holds http URLs.
      if (Util.isHttpUrl(giftId)) {
        try {
          parser.decodeFromURL(new URL(giftId), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
              Log.e("SVGAGiftManage==",
                  "onComplete=" + isPlaying);
              // Runs when decoding finishes; isPlaying stays true through the animation and is
              // cleared by onFinished.
              startAnimation(mSVGAImageView, svgaVideoEntity);
            }

            @Override
            public void onError() {
              Log.e("SVGAGiftManage==", "onError");
              // The failed entry is skipped and the next one tried.
              isPlaying = false;
              startNext(mSVGAImageView, true);
            }
          });
        } catch (MalformedURLException e) {
          isPlaying = false;
          startNext(mSVGAImageView, true);
        }
      }
    } catch (Exception e) {
    }
  }

  private void startAnimation(SVGAImageView mSVGAImageView, SVGAVideoEntity videoEntity) {
    if (mSVGAImageView != null) {
      mSVGAImageView.setVideoItem(videoEntity);
      mSVGAImageView.startAnimation();
      // The callback is set only once per view, so the first SVGAImageView handed in keeps this
      // listener and later calls with the same view reuse it rather than stacking new ones.
      if (mSVGAImageView.getCallback() == null) {
        mSVGAImageView.setCallback(new SVGACallback() {
          @Override
          public void onPause() {
          }

          @Override
          public void onFinished() {
            Log.e("SVGAGiftManage==", "onFinished" + mGiftSVGAList.size());
            // The current animation is done, so the next one may start
            isPlaying = false;
            // When the chain is turned off, the flag is still cleared above, so a later
            // turnOffGiftAction(false) can start the next entry.
            if (!turnOffAction) {
              startNext(mSVGAImageView, true);
            }
          }

          @Override
          public void onRepeat() {
          }

          @Override
          public void onStep(int frame, double percentage) {
          }
        });
      }
    }
  }


  public void turnOffGiftAction(boolean turnOffAction, SVGAImageView view) {
    this.turnOffAction = turnOffAction;
    LogUtil.d("xc---gift=" + mGiftSVGAList.size() + ",off=" + turnOffAction);
    // Restarts from the entry after the current index; if an animation is still running, startNext
    // advances index but startPlayAnimation then returns at its isPlaying check.
    if (!this.turnOffAction && mGiftSVGAList.size() > 0) {
      startNext(view, false);
    }
  }

  private void startNext(SVGAImageView view, boolean isPlay) {
    // Pre-increment then wrap: with 31 entries and index 30, ++index gives 31, which is not below
    // size, so index becomes 0 and the first entry plays next.
    if (++index >= mGiftSVGAList.size()) {
      index = 0;
    }
    startPlayAnimation(view, mGiftSVGAList.get(index) + "");
  }

  class SVGAGiftBean {

    public String svgaUrl;
    public long time;
  }
}
