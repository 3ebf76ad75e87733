/*
 * Stand-in for PLDroidPlayer's IMediaController (com.pili.pldroid.player), shipped as a jar with
 * native code that no registry here serves: the controls a video view drives, and the player
 * calls those controls make.
 */
package com.pili.pldroid.player;

public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();
    }
}
