package app.payment.flow

import app.error2.ErrorEntity

/**
 * One-shot events of the split or revolving change confirm screen, collected by
 * ConfirmEventCollector; kept apart from the view state so they are not replayed.
 */
sealed class Effect

/** The change was executed; carries whether borrowing is offered on the complete screen. */
class BorrowingAvailable(val isBorrowingAvailable: Boolean) : Effect()

/** Loading the borrowing availability failed. */
class BorrowingFailed(val errorEntity: ErrorEntity) : Effect()

/** Executing the change failed. */
class ExecuteAppDeQuareVelFailed(val errorEntity: ErrorEntity) : Effect()

/** Logging out failed. */
class LogoutFailed(val errorEntity: ErrorEntity) : Effect()

/** Emitted when the logout has finished. */
object Idle : Effect()
