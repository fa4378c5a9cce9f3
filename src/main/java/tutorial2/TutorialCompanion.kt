/*
 * Singleton event emitted after the tutorial setting is saved successfully.
 */
package tutorial2

object TutorialCompanion :
    TutorialBase()
