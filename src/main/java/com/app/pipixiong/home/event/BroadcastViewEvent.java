package com.app.pipixiong.home.event;

/**
 * Posted when the broadcast hall closes, so the home screen can show the playing room's bubble again.
 */
public class BroadcastViewEvent {
}
