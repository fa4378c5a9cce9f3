package model;

/**
 * Three confirmation states, with NONE alongside the confirmed and unconfirmed cases.
 */
public enum ConfirmationState {
    CONFIRMED,
    UNCONFIRMED,
    NONE
}
