package app.carddetails

import app.error2.ErrorEntity

data class LoadCardFailedEffect(val errorEntity: ErrorEntity) : CardEffect() {
    /**
     * toString uses the short name "LoadCardFailed" instead of the class name.
     */
    override fun toString(): String = "LoadCardFailed(errorEntity=$errorEntity)"
}
