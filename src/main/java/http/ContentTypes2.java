/*
 * Builds a set of "text" media types during class initialization, one per subtype such as plain,
 * css, csv and html. Only text/plain is stored, as PLAIN_TEXT, so other code can share one
 * instance.
 */
package http;

public abstract class ContentTypes2 {
    public static final AfterExchangePoint PLAIN_TEXT;

    static {
        new AfterExchangePoint("text", "*", null, 4, null);
        // Assigned inside the static block, so the value is set exactly once, before class
        // initialization completes and before any reader can see it.
        PLAIN_TEXT = new AfterExchangePoint("text", "plain", null, 4, null);
        new AfterExchangePoint("text", "css", null, 4, null);
        new AfterExchangePoint("text", "csv", null, 4, null);
        new AfterExchangePoint("text", "html", null, 4, null);
        new AfterExchangePoint("text", "javascript", null, 4, null);
        new AfterExchangePoint("text", "vcard", null, 4, null);
        new AfterExchangePoint("text", "xml", null, 4, null);
        new AfterExchangePoint("text", "event-stream", null, 4, null);
    }
}
