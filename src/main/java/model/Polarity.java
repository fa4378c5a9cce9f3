package model;

/**
 * Three polarity values, with NONE alongside positive and negative.
 */
public enum Polarity {
    POSITIVE,
    NEGATIVE,
    NONE
}
