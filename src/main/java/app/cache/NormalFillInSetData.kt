/*
 * Holds only the contact and SDK fields, for the form variant without name, birth date or account
 * details.
 */
package app.cache

/**
 * All six fields are required and mutable, and data-class equality compares every one of them.
 */
data class NormalFillInSetData(
        override  var telNoCellPhone: String,
        override  var telNoHome: String,
        override  var emailAddress: String,
        override  var sdkInformation1: String,
        override  var sdkInformation2: String,
        override  var sdkInformation3: String
) : ContactInfo {
    /**
     * This companion is empty and holds no state.
     */
    companion object {

    }
}
