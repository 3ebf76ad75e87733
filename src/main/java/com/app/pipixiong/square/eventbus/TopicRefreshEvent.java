/*
 * An empty class with no fields or methods; an instance carries only its type.
 */
package com.app.pipixiong.square.eventbus;

public class TopicRefreshEvent {
}
