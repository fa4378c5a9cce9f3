/*
 * An empty sealed class; any subclass must share its package and module.
 */
package app.galvarex

sealed class GalvaRexBase
