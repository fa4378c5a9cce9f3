/*
 * With PUBLICATION, several threads may build the serializer at once, but every one of them then
 * gets the first value stored.
 */
package pup.entity

/**
 * Category of a sub mission; its serializer is built on first use by VelleRixCategoryValuesProvider.
 */
enum class VelleRixCategory {
    GOURMET, LIFE, SPORTS, STUDY, ENTERTAINMENT, CAR_LIFESTYLE;

    companion object {
        val serializer = lazy(LazyThreadSafetyMode.PUBLICATION, VelleRixCategoryValuesProvider)
    }
}
