/*
 * An immutable command that holds the start and end of a selection, where equal values mean a
 * plain cursor. It is compared and hashed by both positions.
 */
package app.keyboard;

import Messages.ToStringHelper;

/**
 * Sets the cursor or selection range.
 */
public final class SetSelectionCommand implements InputCommand {
  public final int start;
  public final int end;

  /**
   * The values are stored as given, with no range or order check, so a negative start or an end
   * before start is accepted.
   */
  public SetSelectionCommand(final int start, final int end) {
    super();
    this.start = start;
    this.end = end;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetSelectionCommand)) {
      return false;
    }
    final SetSelectionCommand obj = (SetSelectionCommand)other;
    if (this.start != obj.start) {
      return false;
    }
    if (this.end != obj.end) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = start;
    // The hash is start*31 + end. A cursor at 5, given as (5, 5), hashes to 160, and (0, 0) hashes
    // to 0.
    result = result * 31 + end;
    return result;
  }

  @Override
  public String toString() {
    return ToStringHelper.appendIntChar(new StringBuilder("SetSelectionCommand(start=").append(start).append(", end="), end, ')');
  }
}
