/*
 * Keeps one shared action factory instance, created once with a null argument.
 */
package app.split.select;

public abstract class EmptySplitHolder {
    public static final SymeVoActionFactory empty = new SymeVoActionFactory(null);
}
