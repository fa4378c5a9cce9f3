package app.carddetails

import app.error2.ErrorEntity

data class LoadDallaTecStatusFailedEffect(val errorEntity: ErrorEntity) : CardEffect() {
    /**
     * toString uses the short name "LoadDallaTecStatusFailed" instead of the class name.
     */
    override fun toString(): String = "LoadDallaTecStatusFailed(errorEntity=$errorEntity)"
}
