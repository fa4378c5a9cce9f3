/*
 * Parses keyframed point data from a JSON reader into a ShapeValue or PathValue, adding warnings
 * to the composition. parseShapePath reads an object: its "k" entry goes through parseShapeData,
 * and its "x" and "y" entries become separate float values. parseShapeData reads either an array
 * of keyframes or a single point.
 */
package app.lottie2;

import account.confirm.ResultCallback;

import app.animation.Keyframe;

import composition.Composition;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;

import json.JsonParseException;
import json.JsonReader;

import keyframe.CardInvoiceData;

import utils.ValueFactory;

import values.FloatValue;
import values.PathValue;
import values.ShapeValue;
import values.SplitPathValue;

public abstract class PathDataParser {
    public static final ResultCallback pathKeys = ResultCallback.of("k", "x", "y");

    public static ShapeValue parseShapeData(JsonReader jsonReader, Composition composition) throws JsonParseException {
        ArrayList arrayList = new ArrayList();
        // Token kind 1 opens an array. Each element becomes a keyframe, and isObject tells
        // readKeyframe whether that element is an object.
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                boolean isObject = jsonReader.peek() == 3;
                Keyframe keyframe = ButtonChainListener.readKeyframe(jsonReader, composition, ValueFactory.create(), PrimitiveValueParser.obteLio, isObject, false);
                arrayList.add(new CardInvoiceData(composition, keyframe));
            }
            jsonReader.endArray();
            // Runs only after the whole array is read, so it sees every keyframe. An empty array
            // leaves the list empty.
            CardId.fixKeyframes(arrayList);
        } else {
            // Any other token is read as one point, so a static value gives a one-element list.
            arrayList.add(new Keyframe(ButtonListener.readPoint(jsonReader, ValueFactory.create())));
        }
        return new ShapeValue(arrayList);
    }

    public static PathValue parseShapePath(JsonReader jsonReader, Composition composition) throws JsonParseException {
        jsonReader.beginObject();
        ShapeValue shapeData = null;
        FloatValue yValue = null;
        boolean hasExpression = false;
        FloatValue xValue = null;
        // Loops until token kind 4 closes the object. Index 0 is "k", 1 is "x", 2 is "y", and any
        // other index skips the name and its value.
        while (jsonReader.peek() != 4) {
            int index = jsonReader.selectName(pathKeys);
            if (index == 0) {
                shapeData = parseShapeData(jsonReader, composition);
            } else if (index == 1) {
                // A kind-6 token is skipped instead of being parsed, and it only records that an
                // expression was seen.
                if (jsonReader.peek() != 6) {
                    xValue = I_2.N(jsonReader, composition, true);
                } else {
                    jsonReader.skipValue();
                    hasExpression = true;
                }
            } else if (index == 2) {
                if (jsonReader.peek() != 6) {
                    yValue = I_2.N(jsonReader, composition, true);
                } else {
                    jsonReader.skipValue();
                    hasExpression = true;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only one warning is added, however many expressions were seen.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" is present it wins over x and y. When no key is present, SplitPathValue gets
        // two nulls.
        if (shapeData != null) {
            return shapeData;
        }
        return new SplitPathValue(xValue, yValue);
    }
}
