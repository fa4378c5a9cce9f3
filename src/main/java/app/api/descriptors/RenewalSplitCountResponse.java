package app.api.descriptors;

import kotlinx.serialization.Serializable;

/**
 * Split counts from 3 to 24 plus UNKNOWN, serialized through CountEnumSerializer.
 */
@Serializable(with = CountEnumSerializer.class)
public enum RenewalSplitCountResponse {

    _3,
    _5,
    _6,
    _10,
    _12,
    _15,
    _18,
    _20,
    _24,
    UNKNOWN;
}
