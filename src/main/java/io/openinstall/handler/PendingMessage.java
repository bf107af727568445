package io.openinstall.handler;

/**
 * A request waiting in the handler's queue: its data (a Uri, a log line or nothing), its time-out
 * and the listener to answer.
 */
class PendingMessage {

    private final Object data;
    private final Long timeOut;
    private final Object listener;

    PendingMessage(Object data, Long timeOut, Object listener) {
        this.data = data;
        this.timeOut = timeOut;
        this.listener = listener;
    }

    Object getData() {
        return data;
    }
}
