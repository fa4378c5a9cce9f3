/*
 * Empty interface with no members; types implement it only to be grouped.
 */
package app.lineup.flow;

public interface CardSettingEvent {}
