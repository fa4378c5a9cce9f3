/*
 * Declares three int flags and an int equality test. FLAG_THREE equals FLAG_ONE | FLAG_TWO, which
 * is both bits set.
 */
package app.keyboard;

public abstract class KeyboardFlags {
  public static final ButtonChainListener INSTANCE = new ButtonChainListener(null);

  public static final int FLAG_ONE = 1 << 0;

  public static final int FLAG_TWO = 1 << 1;

  public static final int FLAG_THREE = 3;

  public static final boolean isSameFlag(final int lhs, final int rhs) {
    return lhs == rhs;
  }
}
