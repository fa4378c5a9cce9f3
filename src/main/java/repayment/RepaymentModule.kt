/*
 * Registers with Koin how the revolving simulation use case is built: the qualified dispatcher
 * plus two dependencies resolved by type.
 */
package repayment

import dispatch2.Qualifiers
import org.koin.dsl.module
import usecase.GetRevoSimulationResultUseCase

/**
 * The revolving-payment simulation that ZalsaLioViewModel (AccountDetailModule) gets: built as
 * ServiceFactory's repaymentSchedule kind builds it, with the cardsUi dispatcher, the ErrorHandler
 * and the RepaymentScheduler.
 */
val RepaymentModule = module {
    // A factory, so every injection gets a new RepaymentScheduleUseCase; the two plain get() calls
    // resolve by the constructor's parameter types.
    factory<GetRevoSimulationResultUseCase> {
        RepaymentScheduleUseCase(get(qualifier = Qualifiers.cardsUi), get(), get())
    }
}
