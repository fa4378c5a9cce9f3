/*
 * Maps one-based card kinds to zero-based table slots: kind 1 goes to slot 0, and kind 12 to slot
 * 11.
 */
package kind

/**
 * The card kinds that the NFC reader's PIN rules number from 1 (4 the My Number card's print
 * information, 6 that with the number, 10 the driving licence, 12 the card type): the tables
 * indexed by kind hold one slot a kind.
 */
object CardKinds {
    const val COUNT = 12

    /** The table slot of [kind]. */
    @JvmStatic
    fun ordinal(kind: Int): Int = kind - 1
}
