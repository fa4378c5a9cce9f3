package changepayment

// --- State ---
sealed class ChangePaymentState
