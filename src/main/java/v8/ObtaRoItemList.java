package v8;

import com.xwray.groupie.GroupieAdapter;

/**
 * Adds nothing to GroupieAdapter; all behaviour comes from the base class.
 */
public final class ObtaRoItemList extends GroupieAdapter {}
