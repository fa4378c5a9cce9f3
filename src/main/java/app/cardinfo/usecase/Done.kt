/*
 * Data-free screen effect; its single shared instance always compares equal.
 */
package app.cardinfo.usecase

object Done : PupTopEffect()
