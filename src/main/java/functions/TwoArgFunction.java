/*
 * Kotlin function type taking two arguments and returning an Object.
 */
package functions;

public interface TwoArgFunction extends kotlin.Function {
    Object invoke(Object arg0, Object arg1);
}
