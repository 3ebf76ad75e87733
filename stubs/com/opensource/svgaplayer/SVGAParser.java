/*
 * Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), which no registry here serves
 * (JitPack only). Plain: nothing is downloaded or decoded; each decode reports completion with an
 * empty animation on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    /** Kotlin-style companion the app calls as {@code SVGAParser.Companion.shareParser()}. */
    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** Where a real parser would cache; nothing is cached here. */
    public void init(Context context) {
    }

    /**
     * Downloads nothing in this stub and always completes with an empty animation, never onError;
     * SVGAPlayer's parser fetches and decodes the file.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        complete(url.toString(), callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        complete(name, callback);
    }

    private void complete(String source, ParseCompletion callback) {
        main.post(() -> callback.onComplete(new SVGAVideoEntity(source)));
    }

    public static final class Companion {

        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
