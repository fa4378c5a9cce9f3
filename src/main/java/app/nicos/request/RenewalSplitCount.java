package app.nicos.request;

import kotlinx.serialization.Serializable;

/**
 * Split counts 3 to 24, without UNKNOWN, serialized by CountSerializer.
 */
@Serializable(with = CountSerializer.class)
public enum RenewalSplitCount {

    _3,
    _5,
    _6,
    _10,
    _12,
    _15,
    _18,
    _20,
    _24;
}
