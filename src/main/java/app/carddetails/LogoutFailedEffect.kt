package app.carddetails

import app.error2.ErrorEntity

data class LogoutFailedEffect(val errorEntity: ErrorEntity) : CardEffect() {
    /**
     * toString uses the short name "LogoutFailed" instead of the class name.
     */
    override fun toString(): String = "LogoutFailed(errorEntity=$errorEntity)"
}
