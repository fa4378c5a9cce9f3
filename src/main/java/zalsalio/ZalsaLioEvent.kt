/*
 * The sealed root of the screen's one-shot events, so a when over them needs no else branch.
 */
package zalsalio

sealed class ZalsaLioEvent
