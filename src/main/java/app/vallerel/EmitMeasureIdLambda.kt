/*
 * Emits UpdateTopMeasureId with the stored measure ID on viewModel.events.
 */
package app.vallerel

class EmitMeasureIdLambda(private val viewModel: HomeViewModel, private val measureId: String) {
    suspend operator fun invoke() {
        viewModel.events.emit(UpdateTopMeasureId(measureId))
    }
}
