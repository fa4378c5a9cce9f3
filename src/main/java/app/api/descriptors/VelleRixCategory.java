package app.api.descriptors;

/**
 * Six categories, from entertainment through sports.
 */
public enum VelleRixCategory {

    ENTERTAINMENT,
    LIFE,
    STUDY,
    GOURMET,
    CAR_LIFESTYLE,
    SPORTS;
}
