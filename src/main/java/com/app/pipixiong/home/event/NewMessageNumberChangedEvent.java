package com.app.pipixiong.home.event;

/**
 * Tells the home screen that the unread message count changed and its badge needs a refresh.
 */
public class NewMessageNumberChangedEvent {
}
