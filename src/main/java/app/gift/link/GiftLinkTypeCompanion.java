/*
 * Stateless class: its constructor discards its argument, so every instance is interchangeable.
 */
package app.gift.link;

/**
 * The companion object of GiftLinkType; it holds no members. The constructor's argument is the
 * unused marker that generated code passes.
 */
public final class GiftLinkTypeCompanion {
    public GiftLinkTypeCompanion(Object marker) {
    }
}
