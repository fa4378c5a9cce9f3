/*
 * Keeps one process-wide LoaderHandle in a mutable static field next to a singleton instance.
 */
package app.image2;

import loaderstore.LoaderHandle;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();
    public static LoaderHandle loader;
}
