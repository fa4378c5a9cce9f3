/*
 * Single-method interface that computes a float from a long and a PostCheckContext.
 */
package app.shape;

public interface FloatEvaluator {

    public float evaluate(long j, units.PostCheckContext postCheckContext);
}
