/*
 * Carries the bubble's head image address and the isCloseAudio flag as public fields, set once by
 * the constructor for subscribers to read.
 */
package com.app.pipixiong.home.event;

/**
 * Asks the home screen to show the floating bubble of the room that keeps playing in the background.
 */
public class HomeFloatViewEvent {
    public String headImageUrl;
    public boolean isCloseAudio;

    public HomeFloatViewEvent(String headImageUrl, boolean isCloseAudio) {
        this.headImageUrl = headImageUrl;
        this.isCloseAudio = isCloseAudio;
    }
}
