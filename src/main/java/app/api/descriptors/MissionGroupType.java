/*
 * Three mission group kinds as plain constants, without fields or methods.
 */
package app.api.descriptors;

public enum MissionGroupType {
    MUBK,
    MUN,
    NON_FINANCIAL;
}
