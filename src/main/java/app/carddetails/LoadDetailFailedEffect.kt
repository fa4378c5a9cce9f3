package app.carddetails

import app.error2.ErrorEntity

data class LoadDetailFailedEffect(val errorEntity: ErrorEntity) : CardEffect() {
    /**
     * toString uses the short name "LoadDetailFailed" instead of the class name.
     */
    override fun toString(): String = "LoadDetailFailed(errorEntity=$errorEntity)"
}
