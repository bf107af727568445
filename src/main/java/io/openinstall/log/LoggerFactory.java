package io.openinstall.log;

/**
 * A logger named after the class that uses it.
 */
public class LoggerFactory {

    private final String tag;

    private LoggerFactory(String tag) {
        this.tag = tag;
    }

    public static LoggerFactory forClass(Class<?> type) {
        return new LoggerFactory(type.getSimpleName());
    }
}
