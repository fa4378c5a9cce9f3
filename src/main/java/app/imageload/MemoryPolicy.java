/*
 * Three levels of a memory policy, from ignoring it to fully respecting it.
 */
package app.imageload;

public enum MemoryPolicy {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
}
