/*
 * Two sources a value can come from: a remote source or an in-memory cache.
 */
package model;

public enum CacheLocation {
    REMOTE,
    MEMORY_CACHE
}
