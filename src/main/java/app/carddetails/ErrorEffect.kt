package app.carddetails

import app.error2.ErrorEntity

data class ErrorEffect(val errorEntity: ErrorEntity) : CardEffect() {
    /**
     * toString uses the short name "Error" instead of the class name.
     */
    override fun toString(): String = "Error(errorEntity=$errorEntity)"
}
