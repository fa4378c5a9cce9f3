/*
 * Holds one shared DallaTecActionsCompanion instance, built with a null argument, as a static
 * default.
 */
package app.dallatec.changeamount;

public abstract class ChangeAmountConstants {

    public static final DallaTecActionsCompanion defaults = new DallaTecActionsCompanion(null);
}
