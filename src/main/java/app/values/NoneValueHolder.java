/*
 * Shares one NoneValue instance, NONE, with every implementing type.
 */
package app.values;

public interface NoneValueHolder {
    NoneValue NONE = new NoneValue();
}
