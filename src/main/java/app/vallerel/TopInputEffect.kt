package app.vallerel

/**
 * TOPのエフェクト
 */
sealed class TopInputEffect
