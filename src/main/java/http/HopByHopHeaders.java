/*
 * A fixed list of header names treated as hop-by-hop, shared by all callers.
 */
package http;

import collections.Lists;

import java.util.List;

public abstract class HopByHopHeaders {
    public static final List HOP_BY_HOP_HEADERS = Lists.listOf(new String[]{"Transfer-Encoding", "Upgrade"});
}
