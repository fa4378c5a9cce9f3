/*
 * Holds one shared ConstructorMarkerHolder, built once at class initialization.
 */
package flow.collectors2;

import app.lanrotro.select.ConstructorMarkerHolder;

public abstract class ReactiveFlowCompanion {
    public static final ConstructorMarkerHolder companion = new ConstructorMarkerHolder(null);
}
