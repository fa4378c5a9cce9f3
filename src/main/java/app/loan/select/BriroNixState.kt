package app.loan.select

/**
 * Closed set of one-shot events emitted by BriroNixConfirmViewModel.
 */
internal sealed class BriroNixState
