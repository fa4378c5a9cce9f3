package app.carddetails

import app.error2.ErrorEntity

data class LoadNextStatementsFailedEffect(val errorEntity: ErrorEntity) : CardEffect() {
    /**
     * toString uses the short name "LoadNextStatementsFailed" instead of the class name.
     */
    override fun toString(): String = "LoadNextStatementsFailed(errorEntity=$errorEntity)"
}
