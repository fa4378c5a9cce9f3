/*
 * Builds a ModuleBuilder from LoanSelectionModule.INSTANCE once, at class load, and exposes it as
 * a constant.
 */
package app.loan.selection;

import app.common2.ResultKt;
import modules.ModuleBuilder;

public abstract class ApiClientHolder {
    public static final ModuleBuilder client = ResultKt.buildModule(LoanSelectionModule.INSTANCE);
}
