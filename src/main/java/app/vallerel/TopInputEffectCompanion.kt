/*
 * A stateless singleton TopInputEffect; every use refers to the same instance.
 */
package app.vallerel

object TopInputEffectCompanion : TopInputEffect(){

}
