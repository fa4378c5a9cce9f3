package app.imageload;

/**
 * The common base of this package's image source markers (string, resource and uri sources); it
 * has no members.
 */
public abstract class EmptyMarker {
}
