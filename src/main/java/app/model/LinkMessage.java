/*
 * Holds a message with a link title and URL; all three stay null until set, and the setters store
 * values without checking them.
 */
package app.model;

public final class LinkMessage {
    private String mMessage;
    private String mLinkTitle;
    private String mLinkURL;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String label) {
        mLinkTitle = label;
    }

    public String getLinkURL() {
        return mLinkURL;
    }

    public void setLinkURL(String url) {
        mLinkURL = url;
    }
}
