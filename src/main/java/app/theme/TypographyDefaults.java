/*
 * Builds one shared Typography when the class is initialized, from fifteen TextStyleValue objects
 * passed by position. They follow the Typography constructor's order: display, headline, title,
 * body and label, each in large, medium and small. Every style shares bodyFontFamily and the same
 * trailing constants; styles differ only in their two ofInt sizes, their weight and their eighth
 * argument.
 */
package app.theme;

import androidx.compose.material3.Typography;

import app.font.FontFamilyDefaults;
import app.font.FontFamilyRef;
import app.font.FontWeightFactory;
import app.style.TextStyleValue;
import app.units.TypeUtils;

public abstract class TypographyDefaults {
    public static final Typography typography;

    static {
        // One family for all fifteen styles; changing it here changes every style.
        FontFamilyRef bodyFontFamily = FontFamilyDefaults.defaultFamily;
        // Used by styles 1 to 3 and 10 to 12. Styles 4 to 8 use headingWeight, and styles 9 and 13
        // to 15 use labelWeight.
        FontWeightFactory regular = FontWeightFactory.bodyWeight;
        // Order matters: moving a line gives its style a different role. In each style the second
        // value is smaller than the seventeenth, for example 57 and 64 for the first and 11 and 16
        // for the last. Styles 9 and 13 have identical arguments. Only the first has a negative
        // eighth value, -0.25; styles 2 to 7 pass ofInt(0) there.
        Typography styles = new Typography(
                new TextStyleValue(0L, TypeUtils.ofInt(57), regular, null, null, bodyFontFamily, null, TypeUtils.ofDouble(-0.25d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(64), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(45), regular, null, null, bodyFontFamily, null, TypeUtils.ofInt(0), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(52), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(36), regular, null, null, bodyFontFamily, null, TypeUtils.ofInt(0), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(44), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(32), FontWeightFactory.headingWeight, null, null, bodyFontFamily, null, TypeUtils.ofInt(0), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(40), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(28), FontWeightFactory.headingWeight, null, null, bodyFontFamily, null, TypeUtils.ofInt(0), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(36), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(24), FontWeightFactory.headingWeight, null, null, bodyFontFamily, null, TypeUtils.ofInt(0), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(32), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(22), FontWeightFactory.headingWeight, null, null, bodyFontFamily, null, TypeUtils.ofInt(0), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(28), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(16), FontWeightFactory.headingWeight, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.15d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(24), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(14), FontWeightFactory.labelWeight, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.1d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(20), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(16), regular, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.5d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(24), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(14), regular, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.25d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(20), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(12), regular, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.4d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(16), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(14), FontWeightFactory.labelWeight, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.1d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(20), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(12), FontWeightFactory.labelWeight, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.5d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(16), null, null, null, null, null, 4128601, null),
                new TextStyleValue(0L, TypeUtils.ofInt(11), FontWeightFactory.labelWeight, null, null, bodyFontFamily, null, TypeUtils.ofDouble(0.5d), null, null, null, 0L, null, null, null, null, TypeUtils.ofInt(16), null, null, null, null, null, 4128601, null));
        // Assigned once, after every style is built, so the field is never seen half set.
        typography = styles;
    }
}
