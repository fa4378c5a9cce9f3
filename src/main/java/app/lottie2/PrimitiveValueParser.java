/*
 * A single ValueParser that switches on a fixed kind to read a color, float, rounded number, point
 * or scale from JSON. The six shared instances cover kinds 0 to 5. Every kind except color
 * multiplies its result by the scale argument.
 */
package app.lottie2;

import android.graphics.Color;
import android.graphics.PointF;

import app.analytics.AnalyticsUtil;
import app.animation.ScaleXY;

import json.JsonParseException;
import json.JsonValueReader;

public final class PrimitiveValueParser implements ValueParser<Object> {
    public static final PrimitiveValueParser colorParser = new PrimitiveValueParser(0);
    public static final PrimitiveValueParser floatParser = new PrimitiveValueParser(1);
    public static final PrimitiveValueParser intParser = new PrimitiveValueParser(2);
    public static final PrimitiveValueParser obteLio = new PrimitiveValueParser(3);
    public static final PrimitiveValueParser pointParser = new PrimitiveValueParser(4);
    public static final PrimitiveValueParser scaleParser = new PrimitiveValueParser(5);
    /**
     * Selects the branch in parse. Kinds 3 and 4 both read points. Any value above 4 takes the
     * scale branch.
     */
    public final int kind;

    public PrimitiveValueParser(int kind) {
        this.kind = kind;
    }

    @Override // app.lottie2.ValueParser
    public final Object parse(JsonValueReader jsonValueReader, float scale) throws JsonParseException {
        switch (this.kind) {
            case 0: {
                // The color may be bare numbers or numbers wrapped in an array. Only the array
                // form is opened and closed here, so endArray matches beginArray.
                boolean isArray = jsonValueReader.peek() == 1;
                if (isArray) {
                    jsonValueReader.beginArray();
                }
                double red = jsonValueReader.nextDouble();
                double green = jsonValueReader.nextDouble();
                double blue = jsonValueReader.nextDouble();
                double alpha;
                // A fourth number (token kind 7) is the alpha. Without it, alpha is 1.0 and is
                // scaled along with the other components.
                if (jsonValueReader.peek() == 7) {
                    alpha = jsonValueReader.nextDouble();
                } else {
                    alpha = 1.0d;
                }
                if (isArray) {
                    jsonValueReader.endArray();
                }
                // Components given in the 0..1 range are scaled to 0..255.
                if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
                    red *= 255.0d;
                    green *= 255.0d;
                    blue *= 255.0d;
                    if (alpha <= 1.0d) {
                        alpha *= 255.0d;
                    }
                }
                // The int casts truncate. For [1, 0.5, 0] the result is 255, 127 (from 127.5), 0,
                // with alpha 255.
                return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            }
            case 1:
                // A plain float multiplied by scale. For 3 with scale 2 the result is 6.
                return ButtonListener.readDouble(jsonValueReader) * scale;
            case 2:
                // Rounds after scaling. For 2.4 with scale 2 the value is 4.8, which rounds to 5.
                return Math.round(ButtonListener.readDouble(jsonValueReader) * scale);
            case 3:
                return ButtonListener.readPoint(jsonValueReader, scale);
            // Arrays (kind 1) and objects (kind 3) go to readPoint. A bare number (kind 7) starts
            // an x,y pair that is read directly. Any other token throws IllegalArgumentException
            // with the token name.
            case 4: {
                int token = jsonValueReader.peek();
                PointF point;
                if (token == 1) {
                    point = ButtonListener.readPoint(jsonValueReader, scale);
                } else if (token == 3) {
                    point = ButtonListener.readPoint(jsonValueReader, scale);
                } else {
                    if (token != 7) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(AnalyticsUtil.jsonTokenName(token)));
                    }
                    point = new PointF((float) jsonValueReader.nextDouble() * scale, (float) jsonValueReader.nextDouble() * scale);
                    // Trailing values after x and y are skipped.
                    while (jsonValueReader.hasNext()) {
                        jsonValueReader.skipValue();
                    }
                }
                return point;
            }
            default: {
                boolean isArray = jsonValueReader.peek() == 1;
                if (isArray) {
                    jsonValueReader.beginArray();
                }
                float scaleX = (float) jsonValueReader.nextDouble();
                float scaleY = (float) jsonValueReader.nextDouble();
                // Extra entries are skipped so that endArray finds the closing token.
                while (jsonValueReader.hasNext()) {
                    jsonValueReader.skipValue();
                }
                if (isArray) {
                    jsonValueReader.endArray();
                }
                // Components are percentages. [50, 200] with scale 1 gives 0.5 and 2.0.
                return new ScaleXY(scaleX / 100.0f * scale, scaleY / 100.0f * scale);
            }
        }
    }
}
