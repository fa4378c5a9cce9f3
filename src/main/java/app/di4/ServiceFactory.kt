/*
 * Builds use-case and factory objects for Koin dependency injection, picking which class to build
 * from an integer kind fixed when the instance is created. Each instance is a two-argument
 * function that Koin can call with its resolution scope and parameter holder. invoke switches on
 * kind and builds the chosen class from three dependencies looked up in that scope. Every branch
 * takes the CoroutineDispatcher qualified with Qualifiers.cardsUi, the unqualified ErrorHandler,
 * and a third dependency whose type differs from branch to branch. The companion object holds one
 * shared instance for each kind from 0 to 29, so registration code can pass those values instead
 * of making new ones.
 */
package app.di4

import app.card.RenewalInformationUseCase
import renewal.BaasFillInSetFactory
import app.coroutines.continuations.BankAccountApplicationUseCase
import app.coroutines.continuations.BankAccountReceiptUseCase
import app.coroutines.continuations.BankAccountRefreshUseCase
import renewal.BankAccountRequestUseCase
import renewal.PupCheckUseCase
import renewal.PupRenewalUseCase
import app.card.RenewalTopFetchUseCase
import app.card.RenewalTopOnceUseCase
import app.error.ErrorHandler
import app.flow4.ButtonListener
import app.flow4.DisplayContent2
import domain.RenewalRepository

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope as InjectionScope
import org.koin.core.parameter.ParametersHolder
import dispatch2.Qualifiers
import app.card.CardIdUseCase
import app.card.LoadCardByTypeUseCase
import app.card.LoadCardUseCase
import app.card.LoadMeasureUseCase
import app.card.MeasureDetailUseCase
import content.DisplayContentDetailUseCase
import content.DisplayContentUseCase
import content.LoadContentUseCase
import content.PupPointUseCase
import content.PupResponseUseCase
import content.TransactionTypeListUseCase
import content.UseStateAsync
import content.UseStateFlow
import content.UseStateScope
import repayment.RepaymentPlanUseCase
import repayment.RepaymentScheduleUseCase
import pointinfo.PupPointInfoUseCase
import pup.PupLookupUseCase
import app.card.CardLookupUseCase
import app.coroutines.StateMachine

/**
 * kind is the only state and only invoke reads it. It is a val, so one instance always builds the
 * same class and can be reused by any number of definitions. The Lambda superclass gets arity 2 to
 * match the two parameters of the function type this class also implements.
 */
class ServiceFactory(
    val kind: Int
) : Lambda<Any>(2), (InjectionScope, ParametersHolder) -> Any {

    /**
     * p1 is the scope every dependency comes from. p2 is never read, and each get passes
     * parameters = null, so values the caller supplies at injection time never reach any
     * constructor. The three get calls in a branch run left to right, dispatcher first. If any
     * lookup fails, the exception from get leaves invoke before the constructor runs.
     */
    override fun invoke(p1: InjectionScope, p2: ParametersHolder): Any {
        // The numbers here must match the companion values below. For example,
        // ServiceFactory.loadCard has kind 14, so this when reaches branch 14 and returns a
        // LoadCardUseCase. Any kind outside 0..28 falls through to else, including 29, negative
        // numbers and anything above 29.
        return when (kind) {
            // Branches 0 to 3, 6 to 8 and 11 pass RenewalRepository as the explicit type of their
            // third lookup.
            0 -> BaasFillInSetFactory(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            1 -> BankAccountApplicationUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            2 -> BankAccountReceiptUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            3 -> PupRenewalUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            // This third get has no type argument, so Kotlin infers the type to resolve from the
            // constructor's third parameter. The same holds for branches 5, 10 and 12 to 22.
            4 -> RepaymentPlanUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            5 -> RepaymentScheduleUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            6 -> PupCheckUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            7 -> BankAccountRequestUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            8 -> RenewalTopFetchUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            // Kind 9 is the only branch that resolves a ButtonListener for its third argument.
            9 -> RenewalTopOnceUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<ButtonListener>(qualifier = null, parameters = null)
            )
            10 -> CardLookupUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            // Kind 11 repeats the RenewalRepository pattern of branches 0 to 3, even though it
            // sits among branches that infer their third type.
            11 -> BankAccountRefreshUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<RenewalRepository>(qualifier = null, parameters = null)
            )
            12 -> PupLookupUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            13 -> CardIdUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            14 -> LoadCardUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            15 -> LoadCardByTypeUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            16 -> MeasureDetailUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            17 -> LoadMeasureUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            18 -> RenewalInformationUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            19 -> TransactionTypeListUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            20 -> PupPointInfoUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            // invoke builds a new object every time it runs, so how many StateMachine instances
            // exist depends only on how often Koin calls this function, not on this code.
            21 -> StateMachine(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            22 -> UseStateScope(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get(qualifier = null, parameters = null)
            )
            // Kinds 23 to 29 all take DisplayContent2 as their third dependency; kind 29 reaches
            // it through else.
            23 -> PupResponseUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
            24 -> LoadContentUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
            25 -> UseStateAsync(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
            26 -> UseStateFlow(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
            27 -> PupPointUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
            // Kind 28 is the last explicit branch. A new kind needs its own branch above else, or
            // it quietly builds DisplayContentDetailUseCase instead of failing.
            28 -> DisplayContentUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
            else -> DisplayContentDetailUseCase(
                p1.get<CoroutineDispatcher>(qualifier = Qualifiers.cardsUi, parameters = null),
                p1.get<ErrorHandler>(qualifier = null, parameters = null),
                p1.get<DisplayContent2>(qualifier = null, parameters = null)
            )
        }
    }

    /**
     * One prebuilt instance per kind, numbered 0 to 29 with no gaps, each named after the class
     * its kind builds. invoke reads nothing but kind and its arguments, so these objects can be
     * handed to many definitions at once.
     */
    companion object {
        /**
         * These values are created when the companion is first initialized; kind 0 builds
         * BaasFillInSetFactory.
         */
        val baasFillInSet = ServiceFactory(0)
        val bankAccountApplication = ServiceFactory(1)
        val bankAccountReceipt = ServiceFactory(2)
        val pupRenewal = ServiceFactory(3)
        val repaymentPlan = ServiceFactory(4)
        val repaymentSchedule = ServiceFactory(5)
        val pupCheck = ServiceFactory(6)
        val bankAccountRequest = ServiceFactory(7)
        val renewalTopFetch = ServiceFactory(8)
        val renewalTopOnce = ServiceFactory(9)
        val cardLookup = ServiceFactory(10)
        /**
         * Here 11 follows cardLookup's 10 because these numbers follow the when branches one for
         * one, not the packages the classes come from.
         */
        val bankAccountRefresh = ServiceFactory(11)
        val pupLookup = ServiceFactory(12)
        val cardId = ServiceFactory(13)
        val loadCard = ServiceFactory(14)
        val loadCardByType = ServiceFactory(15)
        val measureDetail = ServiceFactory(16)
        val loadMeasure = ServiceFactory(17)
        val renewalInformation = ServiceFactory(18)
        val transactionTypeList = ServiceFactory(19)
        val pupPointInfo = ServiceFactory(20)
        /**
         * Kind 21 returns a StateMachine, which is wired with the same dispatcher and error
         * handler as the use cases around it.
         */
        val stateMachine = ServiceFactory(21)
        val useStateScope = ServiceFactory(22)
        val pupResponse = ServiceFactory(23)
        val loadContent = ServiceFactory(24)
        val useStateAsync = ServiceFactory(25)
        val useStateFlow = ServiceFactory(26)
        val pupPoint = ServiceFactory(27)
        val displayContent = ServiceFactory(28)
        /**
         * Kind 29 has no branch of its own and is served by else. Any other unmatched number
         * builds the same class, so this value is not the only way to get a
         * DisplayContentDetailUseCase.
         */
        val displayContentDetail = ServiceFactory(29)
    }
}
