/*
 * Kotlin function type taking one argument and returning an Object.
 */
package functions;

public interface OneArgFunction extends kotlin.Function {
    Object invoke(Object arg0);
}
