/*
 * Content whose body subclasses supply all at once as a byte array.
 */
package app.content;

public abstract class ByteContent extends BaseContent2 {
    public ByteContent() {
        super(null);
    }

    public abstract byte[] toBytes();
}
