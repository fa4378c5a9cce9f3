/*
 * Keeps a single static ActionsCompanion, built with a null argument at class initialization.
 */
package loan.allselect.nav;

public abstract class SelectFlowCompanion {
    public static final ActionsCompanion companion = new ActionsCompanion(null);
}
