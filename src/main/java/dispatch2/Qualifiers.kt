/*
 * Every alias below holds the very object of the qualifier it is set from, not a new StringValue,
 * so a definition registered under one name is found under its alias too. @JvmField on an object's
 * property makes it a static field, so Java code reads Qualifiers.osType directly, with no
 * INSTANCE or getter.
 */
package dispatch2

import app.model5.Qualifier
import app.model5.StringValue

/**
 * The qualifiers of the app's modules. The first nine name the values that
 * [ModuleDefinitionDispatcher] makes from the review settings; the four dispatcher qualifiers name
 * the dispatchers that app.coroutines.defaults.AppModule registers. The other names are the ones
 * the modules look these up by: a dispatcher asked for without saying which is the background one.
 */
object Qualifiers {
    // Values made from the review settings (ModuleDefinitionDispatcher, SingleDefinitionDispatcher).
    @JvmField val osVersion: Qualifier = StringValue("osVersion")
    /**
     * The same object serves as appType below, so both names resolve one definition.
     */
    @JvmField val errorDialogValue: Qualifier = StringValue("errorDialogValue")
    @JvmField val pairFirst: Qualifier = StringValue("pairFirst")
    @JvmField val firstBytes: Qualifier = StringValue("firstBytes")
    @JvmField val secondBytes: Qualifier = StringValue("secondBytes")
    @JvmField val thirdBytes: Qualifier = StringValue("thirdBytes")
    @JvmField val text: Qualifier = StringValue("text")
    @JvmField val flag: Qualifier = StringValue("flag")
    @JvmField val pairSecond: Qualifier = StringValue("pairSecond")

    // The dispatchers (app.coroutines.defaults.AppModule).
    @JvmField val defaultQualifier: Qualifier = StringValue("Default")
    /**
     * The eight background aliases at the end all hold this object, so any of them asks for the
     * same dispatcher.
     */
    @JvmField val backgroundQualifier: Qualifier = StringValue("IO")
    @JvmField val mainQualifier: Qualifier = StringValue("Main")
    @JvmField val mainImmediateQualifier: Qualifier = StringValue("MainImmediate")

    // The names the modules look them up by.
    @JvmField val baseUrl: Qualifier = pairFirst
    // The X-OS-TYPE and X-APP-TYPE values the repositories send: "ANDROID <API level>" and
    // "<app name> <version>", the two values no other lookup asks for.
    @JvmField val osType: Qualifier = osVersion
    /**
     * Aliases must stay below their targets: an object's properties initialise in declaration
     * order, so an alias moved above its target would read null despite its non-null type.
     */
    @JvmField val appType: Qualifier = errorDialogValue
    @JvmField val hasRenewalBaseUrl: Qualifier = flag
    /**
     * The byte aliases map one to one, in order: primary to firstBytes, secondary to secondBytes,
     * tertiary to thirdBytes.
     */
    @JvmField val primaryBytesQualifier: Qualifier = firstBytes
    @JvmField val secondaryBytesQualifier: Qualifier = secondBytes
    @JvmField val tertiaryBytesQualifier: Qualifier = thirdBytes
    @JvmField val keyHolderStringQualifier: Qualifier = text
    /**
     * dispatcher and DISPATCHER differ only in case yet are the same object; either name, like the
     * five after them, finds the background dispatcher.
     */
    @JvmField val dispatcher: Qualifier = backgroundQualifier
    @JvmField val DISPATCHER: Qualifier = backgroundQualifier
    @JvmField val coroutine: Qualifier = backgroundQualifier
    @JvmField val coroutineQualifier: Qualifier = backgroundQualifier
    @JvmField val coroutineScopeQualifier: Qualifier = backgroundQualifier
    @JvmField val cardsUi: Qualifier = backgroundQualifier
    @JvmField val stringValue: Qualifier = backgroundQualifier
}
