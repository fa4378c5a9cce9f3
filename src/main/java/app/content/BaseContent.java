/*
 * Abstract content base whose only constructor passes null up to BaseContent2.
 */
package app.content;

public abstract class BaseContent extends BaseContent2 {
    public BaseContent() {
        super(null);
    }
}
