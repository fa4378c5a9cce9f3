/*
 * An immutable input command that holds two lengths of text to remove, one before and one after
 * the cursor. It has value equality and hashing over both lengths and a readable toString.
 */
package app.keyboard;

import Messages.ToStringHelper;

/**
 * Deletes the specified regions around the selection.
 */
public final class DeleteSurroundingTextCommand implements InputCommand {
  /**
   * Amount before the cursor to delete.
   */
  public final int lengthBeforeCursor;
  /**
   * Amount after the cursor to delete.
   */
  public final int lengthAfterCursor;

  /**
   * Constructs a command.
   *
   * @throws IllegalArgumentException If any of the passed values are negative.
   */
  public DeleteSurroundingTextCommand(final int lengthBeforeCursor, final int lengthAfterCursor) {
    super();
    this.lengthBeforeCursor = lengthBeforeCursor;
    this.lengthAfterCursor = lengthAfterCursor;
    // The check runs after both fields are set, but the throw means no instance is returned for a
    // negative length. Zero is accepted on either side.
    if (this.lengthBeforeCursor < 0 || this.lengthAfterCursor < 0) {
      throw new IllegalArgumentException(
        "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
          lengthBeforeCursor + " and " + lengthAfterCursor + " respectively."
      );
    }
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeleteSurroundingTextCommand)) {
      return false;
    }
    final DeleteSurroundingTextCommand obj = (DeleteSurroundingTextCommand)other;
    // Both lengths must match, so (2, 0) and (0, 2) are different commands.
    if (this.lengthBeforeCursor != obj.lengthBeforeCursor) {
      return false;
    }
    if (this.lengthAfterCursor != obj.lengthAfterCursor) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = lengthBeforeCursor;
    // The hash is before*31 + after, so (2, 3) gives 65. Equal commands share both fields and
    // therefore always hash alike.
    result = result * 31 + lengthAfterCursor;
    return result;
  }

  @Override
  public String toString() {
    // This gives text such as DeleteSurroundingTextCommand(lengthBeforeCursor=2,
    // lengthAfterCursor=3), with the last value and the closing parenthesis handed to
    // ToStringHelper.appendIntChar.
    return ToStringHelper.appendIntChar(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(lengthBeforeCursor).append(", lengthAfterCursor="), lengthAfterCursor, ')');
  }
}
