/*
 * Declares a single no-argument callback invoked when an event occurs.
 */
package app.callback;

public interface Listener {
    void onEvent();
}
