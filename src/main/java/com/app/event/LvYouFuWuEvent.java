package com.app.event;

/**
 * EventBus event: WebZSSCActivity reloads its travel-service page when one is posted.
 */
public class LvYouFuWuEvent {

}
