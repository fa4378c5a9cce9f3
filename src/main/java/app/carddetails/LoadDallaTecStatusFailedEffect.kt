package app.carddetails

import app.error2.ErrorEntity
import viewmodel.DetailsEvent

data class LoadDallaTecStatusFailedEffect(val errorEntity: ErrorEntity) : DetailsEvent.ShowError(errorEntity) {
    /**
     * toString uses the short name "LoadDallaTecStatusFailed" instead of the class name.
     */
    override fun toString(): String = "LoadDallaTecStatusFailed(errorEntity=$errorEntity)"
}
