/*
 * Listens for the system's volume broadcast and passes the current music stream volume to one
 * listener. registerReceiver starts listening and unregisterReceiver stops it; each
 * registerReceiver call needs its matching unregisterReceiver on the same context.
 */
package com.app.widget.luckpicture.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Reports the music stream's volume each time the system changes it.
 */
public class VolumeChangeObserver {

    private static final String ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final Context context;
    private final AudioManager audioManager;
    private VolumeChangeListener listener;
    private BroadcastReceiver receiver;

    public VolumeChangeObserver(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    public void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Changes to other streams are ignored; a missing stream extra reads as -1 and is
                // ignored too.
                if (listener != null && ACTION.equals(intent.getAction())
                        && intent.getIntExtra(EXTRA_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                    // Reports the volume index read from the audio service after the change, not a
                    // value carried in the broadcast.
                    listener.onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ACTION));
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so a second call does nothing instead of unregistering twice.
            receiver = null;
        }
    }

    /** Hears the music volume change. */
    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }
}
