/*
 * Data-free screen effect; the view model emits it once logout succeeds.
 */
package app.cardinfo.usecase

object Loading : PupTopEffect()
