/*
 * Key-value entry with the fixed key push_permission_dialog_answer and the given answer's label as
 * its value.
 */
package app.analytics

class PushPermissionAnswerEntry(pushPermissionDialogAnswer: PermissionAnswer) : Map.Entry<String, Any> {
    /**
     * Holds the answer's label, read once at construction, not the PermissionAnswer itself.
     */
    private val pushPermissionDialogAnswer: Any = pushPermissionDialogAnswer.label

    override val key: String
        get() = "push_permission_dialog_answer"

    override val value: Any
        get() = pushPermissionDialogAnswer
}
