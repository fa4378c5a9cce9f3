/*
 * Kotlin function type taking three arguments and returning an Object.
 */
package functions;

public interface ThreeArgFunction extends kotlin.Function {
    Object invoke(Object arg0, Object arg1, Object arg2);
}
