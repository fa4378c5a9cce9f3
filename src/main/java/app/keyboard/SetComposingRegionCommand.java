/*
 * An immutable command that carries a start and an end position for the composing region. It is
 * compared and hashed by both values.
 */
package app.keyboard;

import Messages.ToStringHelper;

/**
 * Sets the composing region to the range from start to end.
 */
public final class SetComposingRegionCommand implements InputCommand {
  public final int start;
  public final int end;

  /**
   * No check is made here, so start may be negative or larger than end, unlike the delete
   * commands, which reject negative values.
   */
  public SetComposingRegionCommand(final int start, final int end) {
    super();
    this.start = start;
    this.end = end;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetComposingRegionCommand)) {
      return false;
    }
    final SetComposingRegionCommand obj = (SetComposingRegionCommand)other;
    // Both positions must match for equality.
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
    // The hash is start*31 + end, so (1, 4) gives 35 and (4, 1) gives 125, which keeps reversed
    // ranges apart.
    result = result * 31 + end;
    return result;
  }

  @Override
  public String toString() {
    return ToStringHelper.appendIntChar(new StringBuilder("SetComposingRegionCommand(start=").append(start).append(", end="), end, ')');
  }
}
