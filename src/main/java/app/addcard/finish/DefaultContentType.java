package app.addcard.finish;

/**
 * Declares no members; all behaviour comes from SelectAdapter.
 */
public final class DefaultContentType extends clicks.SelectAdapter {
}
