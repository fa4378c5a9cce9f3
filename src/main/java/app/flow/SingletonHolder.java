/*
 * Holds a single Companion2 instance, created when the class loads.
 */
package app.flow;

public abstract class SingletonHolder {

    public static final Companion2 instance = new Companion2(null);

}
