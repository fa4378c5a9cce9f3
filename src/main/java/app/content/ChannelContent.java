/*
 * Content whose body subclasses expose as a readable byte channel from toChannel().
 */
package app.content;

import io.ktor.utils.io.ByteReadChannel;


public abstract class ChannelContent extends BaseContent2 {
    public ChannelContent() {
        super(null);
    }

    public abstract ByteReadChannel toChannel();
}
