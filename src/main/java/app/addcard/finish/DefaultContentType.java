package app.addcard.finish;

/**
 * Declares no members; all behaviour comes from GroupieAdapter.
 */
public final class DefaultContentType extends com.xwray.groupie.GroupieAdapter {
}
