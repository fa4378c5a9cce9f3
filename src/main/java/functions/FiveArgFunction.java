/*
 * Kotlin function type of five arguments, two of them typed Serializable.
 */
package functions;

import java.io.Serializable;

public interface FiveArgFunction extends kotlin.Function {
    Object invoke(Object obj, Serializable serializable, Object obj2, Object obj3, Serializable serializable2);
}
