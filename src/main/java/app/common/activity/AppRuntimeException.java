/*
 * Unchecked exception carrying only a message, for app runtime failures.
 */
package app.common.activity;

/**
 * App运行异常
 */
public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
