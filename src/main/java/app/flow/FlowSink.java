/*
 * Two commands that web screens issue to their navigator; openBrowserDialog takes the message
 * before the title, so argument order matters to callers.
 */
package app.flow;

/**
 * What the web screens' navigators do (FlowStage and SharedEventSource mark it; the log sinks of
 * app.logging3 implement it): go back, or ask before opening a link in the browser.
 */
public interface FlowSink {
    void navigateBack();

    void openBrowserDialog(String message, String title);
}
