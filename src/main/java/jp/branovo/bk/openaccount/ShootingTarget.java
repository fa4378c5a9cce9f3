/*
 * Plain constants with no data or methods, so screens can switch on or compare them directly; the
 * residence card has two shots, RESIDENT_CARD_1 and RESIDENT_CARD_2.
 */
package jp.branovo.bk.openaccount;

/**
 * What a camera screen shoots: the sides and thickness of the driving licence and My Number card,
 * the insurance card, the passport, the residence card, the appearance photo, and the selfies.
 */
public enum ShootingTarget {
    LICENSE_FRONT,
    LICENSE_BACK,
    DL_THICKNESS,
    PERSONAL_NUM_FRONT,
    PERSONAL_NUM_BACK,
    MN_THICKNESS,
    INSURANCE_CARD_FRONT,
    INSURANCE_CARD_BACK,
    PASSPORT_FACE,
    PASSPORT_ADDRESS,
    RESIDENT_CARD_1,
    RESIDENT_CARD_2,
    APPEARANCE,
    BLINK_SELFIE,
    LIVENESS_SELFIE
}
