/*
 * Two grammatical genders as an enum: Neuter and Masculine.
 */
package app.datetime;

public enum GrammaticalGender {
    Neuter,
    Masculine;
}
