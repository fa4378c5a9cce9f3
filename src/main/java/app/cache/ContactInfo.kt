/*
 * Mutable contact and SDK fields, implemented by both fill-in data classes so that either can be
 * used here.
 */
package app.cache

/**
 * Contact and SDK information fields, shared by AccountFormData.
 */
interface ContactInfo {
    var emailAddress: String

    var sdkInformation1: String

    var sdkInformation2: String

    var sdkInformation3: String

    var telNoCellPhone: String

    var telNoHome: String
}
