/*
 * Holds no state; the constructor accepts any argument, null included, and keeps none of it.
 */
package app.giftdetail;

/**
 * The companion object of GiftDetailCompanionHost; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class ErrorNavigationEvent {
    public ErrorNavigationEvent(Object marker) {
    }
}
