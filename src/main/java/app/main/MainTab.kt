/*
 * A single-value enum, so any switch over it has only CAMPAIGN to handle.
 */
package app.main

/** A tab of the main screen that the home screen can switch to (its recommend cards open the campaign tab). */
enum class MainTab {
    CAMPAIGN,
}
