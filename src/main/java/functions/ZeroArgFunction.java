/*
 * Kotlin function type taking no arguments and returning an Object.
 */
package functions;

public interface ZeroArgFunction extends kotlin.Function {
    Object invoke();
}
