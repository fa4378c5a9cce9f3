/*
 * Builds a ModuleBuilder from LoanConfirmModule.INSTANCE once, at class load, and exposes it as a
 * constant.
 */
package app.data.di;

import app.common2.ResultKt;
import modules.ModuleBuilder;

public abstract class RepositoryHolder {
    public static final ModuleBuilder repository = ResultKt.buildModule(LoanConfirmModule.INSTANCE);
}
