/*
 * Single-method callback, taking and returning nothing, fired for a confirmation.
 */
package app.ui.callback;

public interface ConfirmListener {
    void onConfirm();
}
