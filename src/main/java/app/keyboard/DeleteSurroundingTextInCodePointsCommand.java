package app.keyboard;

import Messages.ToStringHelper;

/**
 * Deletes the specified regions around the selection, with the lengths counted in code points.
 */
public final class DeleteSurroundingTextInCodePointsCommand implements InputCommand {
  /**
   * Amount before the cursor to delete, in code points.
   */
  public final int lengthBeforeCursor;
  /**
   * Amount after the cursor to delete, in code points.
   */
  public final int lengthAfterCursor;

  /**
   * Constructs a command.
   *
   * @throws IllegalArgumentException If any of the passed values are negative.
   */
  public DeleteSurroundingTextInCodePointsCommand(final int lengthBeforeCursor,
      final int lengthAfterCursor) {
    super();
    this.lengthBeforeCursor = lengthBeforeCursor;
    this.lengthAfterCursor = lengthAfterCursor;
    // Validation runs after assignment; a throw leaves no instance, so every constructed command
    // has both lengths at least zero.
    if (this.lengthBeforeCursor < 0 || this.lengthAfterCursor < 0) {
      // The message echoes both inputs, e.g. "were -1 and 2 respectively."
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
    // A null other fails instanceof, so the result is false, not an exception.
    if (!(other instanceof DeleteSurroundingTextInCodePointsCommand)) {
      return false;
    }
    final DeleteSurroundingTextInCodePointsCommand obj = (DeleteSurroundingTextInCodePointsCommand)other;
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
    // Lengths (2, 0) hash to 62; equal commands always share a hash.
    int result = lengthBeforeCursor;
    result = result * 31 + lengthAfterCursor;
    return result;
  }

  @Override
  public String toString() {
    return ToStringHelper.appendIntChar(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(lengthBeforeCursor).append(", lengthAfterCursor="), lengthAfterCursor, ')');
  }
}
