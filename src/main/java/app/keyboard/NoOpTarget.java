package app.keyboard;

/**
 * A target that does nothing, shared as a single instance.
 */
public final class NoOpTarget implements InputTarget {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final NoOpTarget INSTANCE = new NoOpTarget();
}
