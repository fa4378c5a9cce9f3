package app.authdialog

/**
 * Holder type without members.
 */
class DialogArgsDefaults
