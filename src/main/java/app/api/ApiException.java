/*
 * Exception carrying a numeric error code and one detail text, copied into four public message
 * fields; the shorter constructors default to empty text and code 0.
 */
package app.api;

public class ApiException extends Exception {
    public int errorCode;
    public String errorMessage;
    public String message;
    public String msg;
    public String displayMessage;

    public ApiException() {
        this("");
    }

    public ApiException(String detailMessage) {
        this(detailMessage, 0);
    }

    public ApiException(String detailMessage, int errorCode) {
        super(detailMessage);
        errorMessage = detailMessage;
        message = detailMessage;
        msg = detailMessage;
        displayMessage = detailMessage;
        this.errorCode = errorCode;
    }
}
