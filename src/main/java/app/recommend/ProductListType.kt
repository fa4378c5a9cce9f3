package app.recommend

/**
 * The listener told which recommend card is on screen (RecommendSection); it reaches the home
 * screen through the object given here, so the type itself declares no members.
 */
interface ProductListType
