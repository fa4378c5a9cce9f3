/*
 * A GroupieAdapter with nothing added; groups are managed through inherited methods.
 */
package app.state2;

import com.xwray.groupie.GroupieAdapter;

public final class DefaultViewModel extends GroupieAdapter {}
