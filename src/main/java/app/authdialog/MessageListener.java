/*
 * Callback contract with one method that receives a message string.
 */
package app.authdialog;

public interface MessageListener {
    void onMessage(String message);
}
