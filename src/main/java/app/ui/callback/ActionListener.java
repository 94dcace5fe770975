/*
 * Single-method callback, taking and returning nothing, fired for an action.
 */
package app.ui.callback;

public interface ActionListener {
    void onAction();
}
