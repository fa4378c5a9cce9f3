/*
 * Builds one shared Shapes set when the class is initialized. It uses uniform corner values of 3,
 * 4, 8, 10 and 20, in the order of the constructor's parameters.
 */
package app.theme;

import androidx.compose.material3.Shapes;
import app.color.ColorHolder;
import app.color.ColorValue;
import app.shape.CornerRadii;

public abstract class ShapeDefaults {
    public static final Shapes shapes;

    static {
        ColorValue color = ColorHolder.defaultColor;
        shapes = new Shapes(CornerRadii.uniform(3), CornerRadii.uniform(4), CornerRadii.uniform(8), CornerRadii.uniform(10), CornerRadii.uniform(20));
    }
}
