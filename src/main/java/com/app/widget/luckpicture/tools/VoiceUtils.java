/*
 * Plays a bundled camera-shutter sound through a single static SoundPool that is shared across
 * calls. The pool is created lazily on first use, with one stream on the alarm stream, and the raw
 * sound is loaded at that point. Playback is posted 20 ms later. release drops the pool, so the
 * next playVoice call builds the pool again and reloads the sound.
 */
package com.app.widget.luckpicture.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.app.base.R;

/**
 * 拍照声音
 */
public class VoiceUtils {
    private static SoundPool soundPool;
    private static int soundID;
    private boolean isPlay;

    public static void playVoice(Context context, final boolean enableVoice) {
        if (soundPool == null) {
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
            soundID = soundPool.load(context, R.raw.music, 1);
        }
        // new Handler() binds to the calling thread's Looper, so playVoice must be called from a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                play(enableVoice, soundPool);
            }
        }, 20);
    }

    public static void play(boolean enableVoice, SoundPool soundPool) {
        if (enableVoice) {
            // The left volume is 0.1 and the right is 0.5. A loop value of 1 repeats the sound
            // once, so it plays twice in total.
            soundPool.play(soundID, 0.1f, 0.5f, 0, 1, 1);
        }
    }

    public static void release() {
        if (soundPool != null) {
            soundPool.stop(soundID);
        }
        soundPool = null;
    }
}
