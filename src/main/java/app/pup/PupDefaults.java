/*
 * Holds one shared DisplayContent2, built with a null argument when the class is first loaded.
 */
package app.pup;

import app.flow4.DisplayContent2;

public abstract class PupDefaults {

    public static final DisplayContent2 instance = new DisplayContent2(null);

}
