/*
 * Builds one module from ApplyAmountParam.instance at class load and keeps it in messageTable.
 */
package app.messages;

import app.common2.ResultKt;

import di.ModuleBuilder;

public abstract class ErrorMessageHolder {

  public static final ModuleBuilder messageTable = ResultKt.buildModule(
    ApplyAmountParam.instance
  );


}
