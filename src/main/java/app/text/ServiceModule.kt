package app.text

/**
 * Registers the split revolving selection view model.
 */
val ServiceModule = module {
    viewModel(definition = ViewModelFactory)
}
