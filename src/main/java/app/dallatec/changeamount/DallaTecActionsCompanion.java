/*
 * No fields and an empty constructor body, so any argument, null included, has no effect.
 */
package app.dallatec.changeamount;

/**
 * The companion object of ChangeAmountConstants; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class DallaTecActionsCompanion {
    public DallaTecActionsCompanion(Object marker) {
    }
}
