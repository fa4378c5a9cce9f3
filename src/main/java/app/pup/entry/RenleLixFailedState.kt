package app.pup.entry

data class RenleLixFailedState(
    val errorMessage: String
) : RenleLixState() {
    /**
     * The text printed by toString is RenleLixFailed, which differs from the class name.
     */
    override fun toString(): String = "RenleLixFailed(errorMessage=$errorMessage)"
}
