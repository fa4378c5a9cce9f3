/*
 * Drives the installment simulation screen. loadSimulation asks the use case for one result for
 * the card, installment count and payment date given at construction, and turns it into a
 * ZalsaLioViewState. The state lives in a StateFlow that the screen reads. Failures go out as
 * one-shot events on a shared flow, and errors pulls the carried ErrorEntity from them.
 * LogoutAction writes to the same two flows through their internal fields. submit and showError
 * only navigate, through the global navigation controller or the navigator.
 */
package zalsalio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import app.revo.simulate.ActionAtoDeRevoSelectSimulateToAtoDeRevoSelectConfirm
import app.revo.simulate.RevoSelectSimulateFragmentArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import request.EventBusPoster
import request.RequestHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import cytador.ZalsaLioDetailsModel
import cytador.ZalsaLioModel
import usecase.GetRevoSimulationParam
import usecase.GetRevoSimulationResultUseCase
import usecase.RevoSimulationResult

public class ZalsaLioViewModel(
    @JvmField internal val navigator: AnalyticsTracker,
    private val cardId: String,
    private val installmentNumber: Int,
    private val paymentDate: String,
    private val getRevoSimulationResultUseCase: GetRevoSimulationResultUseCase,
    internal val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {
    /**
     * The default isLoading is true, so the screen shows loading before loadSimulation first runs.
     */
    internal val _state = MutableStateFlow(ZalsaLioViewState())
    internal val uiState: StateFlow<ZalsaLioViewState> = _state.asStateFlow()
    /**
     * This is the same flow as uiState under a second name; both expose _state read-only.
     */
    internal val state: StateFlow<ZalsaLioViewState> = uiState

    /**
     * There is no replay or buffer, so emit suspends until every current collector takes the
     * event, and with no collector the event is dropped.
     */
    internal val _events = MutableSharedFlow<ZalsaLioEvent>()
    internal val eventFlow = _events.asSharedFlow()

    /** The errors that the failure events carry, for the screen's dialogs. */
    internal val errors: Flow<ErrorEntity> = eventFlow.mapNotNull { event ->
        when (event) {
            is LoadSimulateInfoFailed -> event.errorEntity
            is LogoutFailed -> event.errorEntity
            // Loading carries no error, so mapNotNull drops it and only the failure events reach
            // errors.
            Loading -> null
        }
    }

    /**
     * Next: the confirm screen for the simulated statement, with the simulate screen's own
     * arguments less the payment month.
     */
    fun submit() {
        // Without a navigation controller, or below without arguments on its current back-stack
        // entry, submit returns and does nothing.
        val navController = RequestHelper.navController ?: return
        val args = RevoSelectSimulateFragmentArgs.fromBundle(navController.currentBackStackEntry?.arguments ?: return)
        EventBusPoster.navigate(
            navController,
            ActionAtoDeRevoSelectSimulateToAtoDeRevoSelectConfirm(args.cardId, args.details, args.isDallaTecAvailable, args.cardBrand, args.creditCard, args.measureId)
        )
    }

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showError(type)
    }

    /** The navigator under the name that the simulate screen's dialog lambdas use. */
    internal val errorNavigator: AnalyticsTracker get() = navigator

    /** The retry: runs the simulation again. */
    fun reload() = loadSimulation()

    fun loadSimulation() {
        // Each call starts its own coroutine and does not cancel a load that is still running, so
        // whichever load finishes last writes the state.
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true, isVisibleError = false)
            }
            runCatching {
                // Only the first emission is used; if the flow completes without one, first
                // throws, and the failure branch below handles it.
                getRevoSimulationResultUseCase.flow(
                    parameters = GetRevoSimulationParam(
                        cardId = cardId,
                        installmentNumber = installmentNumber,
                        targetMonth = paymentDate
                    )
                ).first().getOrThrow<RevoSimulationResult>()
            }.onSuccess { simulation ->
                _state.update {
                    // This builds a fresh state instead of a copy: each field of the result is
                    // copied one to one, and each installment becomes one details row.
                    ZalsaLioViewState(
                        simulateModel = ZalsaLioModel(
                            totalPaymentAmount = simulation.totalPaymentAmount,
                            principal = simulation.principal,
                            totalFee = simulation.totalFee,
                            numberOfPayments = simulation.numberOfPayments,
                            finalPaymentMonth = simulation.finalPaymentMonth,
                            feeRate = simulation.feeRate,
                            details = simulation.installments.map { obj ->
                                ZalsaLioDetailsModel(
                                    paymentNumber = obj.paymentNumber,
                                    scheduledMonth = obj.scheduledMonth,
                                    paymentAmount = obj.paymentAmount,
                                    feeAmount = obj.feeAmount,
                                    remainingBalance = obj.remainingBalance,
                                    principalAmount = obj.principalAmount
                                )
                            },
                            paymentCourse = simulation.paymentCourse,
                            feeCollectionMethod = simulation.feeCollectionMethod
                        ),
                        isLoading = false,
                        isVisibleError = false
                    )
                }
            }.onFailure { throwable ->
                Logger.d(throwable)
                // An error that is already an ErrorEntity passes through; anything else becomes
                // Unknown, with a fixed message and the original throwable attached.
                val errorEntity: ErrorEntity = throwable as? ErrorEntity ?: Unknown(
                    message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    throwable = throwable
                )
                // The event is sent before the flags change, so isLoading stays true until the
                // collectors have received it.
                _events.emit(LoadSimulateInfoFailed(errorEntity))
                // copy keeps any simulateModel from an earlier success, so the old rows remain in
                // the state alongside the error flag.
                _state.update { viewState ->
                    viewState.copy(isLoading = false, isVisibleError = true)
                }
            }
        }
    }
}
