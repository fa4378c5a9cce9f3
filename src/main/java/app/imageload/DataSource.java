/*
 * Enumerates the places a loaded image's data came from.
 */
package app.imageload;

public enum DataSource {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
