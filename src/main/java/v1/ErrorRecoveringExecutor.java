/*
 * Mutable holder of its own PointTopState, three flags and an index starting at -1.
 */
package v1;

public final class ErrorRecoveringExecutor {

    public final PointTopState state = new PointTopState();
    public boolean pending;
    public boolean active;
    public int index = -1;
    public boolean finished;
}
