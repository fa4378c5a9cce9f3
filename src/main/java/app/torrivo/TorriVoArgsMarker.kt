/*
 * Declares a class whose only constructor is private, blocking outside instantiation.
 */
package app.torrivo

public class TorriVoArgsMarker private constructor()
