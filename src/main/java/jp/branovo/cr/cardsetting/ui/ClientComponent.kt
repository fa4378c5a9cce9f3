package jp.branovo.cr.cardsetting.ui

/**
 * The dependency that CardSettingFragment injects. The fragment calls none of its members and the
 * injection is lazy, so nothing resolves it while the screen runs.
 */
interface ClientComponent
