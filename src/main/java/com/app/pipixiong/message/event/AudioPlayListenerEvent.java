package com.app.pipixiong.message.event;

public class AudioPlayListenerEvent {
    private boolean isPlay; //是否正在播放

    public AudioPlayListenerEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

}
