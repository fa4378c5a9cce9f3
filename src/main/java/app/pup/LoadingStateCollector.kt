/*
 * Maps each view state to the loading view's visibility: 0 is View.VISIBLE while loading, and 8 is
 * View.GONE otherwise, so the view takes no space.
 */
package app.pup

import app.ui.binding3.AbstractFourButtonLoadingBinding
import renlelix.RenleLixViewState

class LoadingStateCollector(private val binding: AbstractFourButtonLoadingBinding) : suspend (RenleLixViewState) -> Unit {
  public override suspend operator fun invoke(state: RenleLixViewState) {
    val loadingView = binding.loadingView
    loadingView.visibility = if (state.isLoading) 0 else 8
  }
}
