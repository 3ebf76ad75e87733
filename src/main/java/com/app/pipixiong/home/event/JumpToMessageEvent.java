package com.app.pipixiong.home.event;

/**
 * Asks the home screen to switch to the messages tab.
 */
public class JumpToMessageEvent {
}
