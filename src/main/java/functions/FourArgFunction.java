/*
 * Kotlin function type of four arguments, the second one Comparable.
 */
package functions;

public interface FourArgFunction extends kotlin.Function {
    Object invoke(Object p1, Comparable p2, Object p3, Object p4);
}
