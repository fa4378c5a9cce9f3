/*
 * Reads a transform from JSON into a TransformValue. Each name matched in transformKeys is sent by
 * index to a parser. After reading, parts left at their neutral value become null: anchor or
 * position that is static at (0,0), rotation or skew that is static at 0, and scale that is static
 * at (1,1). Position given as separate x and y is always kept. The three opacity values pass
 * through unchanged.
 */
package app.lottie2;

import account.confirm.ResultCallback;

import android.graphics.PointF;

import app.animation.Keyframe;
import app.animation.ScaleXY;

import composition.Composition;

import io.ktor.utils.io.I_2;

import java.util.List;

import json.JsonParseException;
import json.JsonReader;

import values.FloatValue;
import values.OpacityValue;
import values.PathValue;
import values.ScaleValue;
import values.ShapeValue;
import values.SplitPathValue;
import values.TransformValue;

public abstract class TransformParser {
    public static final ResultCallback transformKeys = ResultCallback.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final ResultCallback keyframeKeys = ResultCallback.of("k");

    public static TransformValue parseTransform(JsonReader jsonReader, Composition composition) throws JsonParseException {
        // Only an object token is opened here. Otherwise names are read from the container the
        // reader is already in.
        boolean isObject = jsonReader.peek() == 3;
        if (isObject) {
            jsonReader.beginObject();
        }
        FloatValue rotationValue = null;
        FloatValue skewAngleValue = null;
        ShapeValue shapeValue = null;
        PathValue pathValue = null;
        ScaleValue scaleValue = null;
        FloatValue skewValue = null;
        OpacityValue opacityValue = null;
        FloatValue startOpacityValue = null;
        FloatValue endOpacityValue = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(transformKeys)) {
                case 0:
                    // Expects a nested object and takes only its "k" entry as shape data, skipping
                    // other entries. If "k" appears more than once, the last one wins.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(keyframeKeys) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            shapeValue = PathDataParser.parseShapeData(jsonReader, composition);
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 1:
                    pathValue = PathDataParser.parseShapePath(jsonReader, composition);
                    break;
                case 2:
                    // Uses scaleParser with a factor of 1, so a percentage pair [100, 100] becomes
                    // (1,1).
                    scaleValue = new ScaleValue(CardId.readValue(jsonReader, composition, 1.0f, PrimitiveValueParser.scaleParser, false));
                    break;
                case 3:
                    // Adds the warning and then falls through to case 4, so "rz" and "r" are both
                    // read as rotation. Whichever comes later in the object wins.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4: {
                    rotationValue = I_2.N(jsonReader, composition, false);
                    List keyframes = rotationValue.keyframes;
                    // Rotation always needs a first keyframe with a start value.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    } else if (((Keyframe) keyframes.get(0)).startValue == null) {
                        keyframes.set(0, new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    }
                    break;
                }
                case 5:
                    opacityValue = I_2.O(jsonReader, composition);
                    break;
                case 6:
                    startOpacityValue = I_2.N(jsonReader, composition, false);
                    break;
                case 7:
                    endOpacityValue = I_2.N(jsonReader, composition, false);
                    break;
                case 8:
                    skewValue = I_2.N(jsonReader, composition, false);
                    break;
                case 9:
                    skewAngleValue = I_2.N(jsonReader, composition, false);
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        if (isObject) {
            jsonReader.endObject();
        }
        // Anchor is kept if it is animated or its first point is not (0,0). A static [0,0] gives
        // null.
        ShapeValue anchorValue = shapeValue != null && (!shapeValue.isStatic() || !((PointF) ((Keyframe) shapeValue.keyframes.get(0)).startValue).equals(0.0f, 0.0f)) ? shapeValue : null;
        // Position is kept if it is a SplitPathValue, animated, or not at (0,0).
        PathValue positionValue = pathValue != null
                && (pathValue instanceof SplitPathValue || !pathValue.isStatic() || !((PointF) ((Keyframe) pathValue.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)) ? pathValue
                : null;
        // Rotation that is static at 0 is dropped. A missing rotation is already null.
        if (rotationValue == null || rotationValue.isStatic() && ((Float) ((Keyframe) rotationValue.keyframes.get(0)).startValue).floatValue() == 0.0f) {
            rotationValue = null;
        }
        // For example, a static input of [100, 100], parsed to (1,1), is dropped. Any other scale
        // is kept.
        if (scaleValue != null) {
            if (scaleValue.isStatic()) {
                ScaleXY scaleXY = (ScaleXY) ((Keyframe) scaleValue.keyframes.get(0)).startValue;
                if (scaleXY.scaleX == 1.0f && scaleXY.scaleY == 1.0f) {
                    scaleValue = null;
                }
            }
        } else {
            scaleValue = null;
        }
        // Skew is dropped when it is missing or static at 0.
        if (skewValue == null || skewValue.isStatic() && ((Float) ((Keyframe) skewValue.keyframes.get(0)).startValue).floatValue() == 0.0f) {
            skewValue = null;
        }
        // Skew angle is kept only when it is animated or its first value is nonzero.
        FloatValue skewAngle = skewAngleValue != null && (!skewAngleValue.isStatic() || ((Float) ((Keyframe) skewAngleValue.keyframes.get(0)).startValue).floatValue() != 0.0f) ? skewAngleValue : null;
        // The three opacity values may be null when their names were absent.
        return new TransformValue(anchorValue, positionValue, scaleValue, rotationValue, opacityValue, startOpacityValue, endOpacityValue, skewValue, skewAngle);
    }
}
