package app.cardinfo.viewmodel

// Forwards the given UI event to the view model's event flow.
class FlowCollectLambda(
    private val viewModel: DallaTecInformationViewModel,
    private val uiEvent: ScreenEvent.CardSelect,
) {
    /**
     * Changes no state; it suspends for as long as emit does.
     */
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(uiEvent)
    }
}
