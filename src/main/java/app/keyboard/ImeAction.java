/*
 * Defines the editor action ids 1 to 7 as int constants and maps an id to a display name.
 * isSameAction is plain int equality, and toActionName tests the id against 0 and then each
 * constant in order.
 */
package app.keyboard;

/**
 * Editor action ids and their display names.
 */
public final class ImeAction {
  public static final BaseScreen INSTANCE = new BaseScreen(null);
  public static final int IME_ACTION_DEFAULT = 1;
  public static final int IME_ACTION_GO = 2;
  public static final int IME_ACTION_SEARCH = 3;
  public static final int IME_ACTION_SEND = 4;
  public static final int IME_ACTION_PREVIOUS = 5;
  public static final int IME_ACTION_NEXT = 6;
  public static final int IME_ACTION_DONE = 7;

  public static final boolean isSameAction(final int lhs, final int rhs) {
    return lhs == rhs;
  }

  /**
   * For example, toActionName(3) fails the 0, 1 and 2 tests and returns "Search". An id of 0 gives
   * "None", and any id outside 0 to 7, such as -1 or 8, gives "Invalid".
   */
  public static String toActionName(final int action) {
    String name;
    // Zero has no named constant here but still gets its own name, kept apart from the invalid
    // ids.
    if (isSameAction(action, 0)) {
      name = "None";
    } else if (isSameAction(action, IME_ACTION_DEFAULT)) {
      name = "Default";
    } else if (isSameAction(action, IME_ACTION_GO)) {
      name = "Go";
    } else if (isSameAction(action, IME_ACTION_SEARCH)) {
      name = "Search";
    } else if (isSameAction(action, IME_ACTION_SEND)) {
      name = "Send";
    } else if (isSameAction(action, IME_ACTION_PREVIOUS)) {
      name = "Previous";
    } else if (isSameAction(action, IME_ACTION_NEXT)) {
      name = "Next";
    } else {
      name = isSameAction(action, IME_ACTION_DONE) ? "Done" : "Invalid";
    }

    return name;
  }

  // Action ids are handled as plain ints; instances carry no value to compare or print.
  @Override
  public boolean equals(final Object other) {
    // Only another ImeAction reaches the throw. Any other object, including null, yields false.
    if (other instanceof ImeAction) {
      throw null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    throw null;
  }
}
