/*
 * Holds one named attribute whose int type code decides which of four value fields carries its
 * value. Constructors set name and type, then either write one field directly or pass an Object to
 * assignValue, which casts it according to the type code. The copy constructors reuse the source's
 * name and type. toString prints only the field that the type code selects.
 */
package app.attribute;

import Messages.ToStringHelper;

public final class TypedAttribute {

    public final String name;
    public final int type;
    /**
     * Usually only the field that matches the type code gets written. The others keep these
     * starting values, so reading the wrong field gives MIN_VALUE, NaN, null or false.
     */
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean booleanValue;


    /**
     * Duplicates an attribute, with a new value
     * @param attribute the attribute to copy in terms of TypedAttribute properties
     * @param value the new value which must be compatible with the TypedAttribute type
     */
    public TypedAttribute(TypedAttribute attribute, Object value) {
        // Only name and type come from the source. The value fields other than the one assignValue
        // writes keep their starting values, not the source's.
        this.name = attribute.name;
        this.type = attribute.type;
        assignValue(value);
    }

    // Stores the value in the field that matches the type code; unknown codes are ignored
    public final void assignValue(Object value) {
        // The casts unbox the value. Codes 900, 902 and 906 need an Integer, and 901 and 905 need
        // a Float, so an Integer throws ClassCastException there. Code 904 needs a Boolean. A null
        // value throws NullPointerException, except under 903, where null is stored.
        switch (type) {
            case 900:
            case 906:
            case 902:
                intValue = (int) value;
                break;
            case 901:
            case 905:
                floatValue = (float) value;
                break;
            case 903:
                stringValue = (String) value;
                break;
            case 904:
                booleanValue = (boolean) value;
                break;
        }
    }

    public TypedAttribute(TypedAttribute source) {
        this.name = source.name;
        this.type = source.type;
        this.intValue = source.intValue;
        this.floatValue = source.floatValue;
        this.stringValue = source.stringValue;
        this.booleanValue = source.booleanValue;
    }

    public TypedAttribute(String name, int type, String value) {
        this.name = name;
        this.type = type;
        this.stringValue = value;
    }

    public TypedAttribute(String name, int type, int value) {
        this.name = name;
        this.type = type;
        // type 901 keeps its value as a float
        if (type == 901) {
            this.floatValue = value;
        }
        else {
            this.intValue = value;
        }
    }

    public TypedAttribute(String name, int type, float value) {
        this.name = name;
        this.type = type;
        this.floatValue = value;
    }

    public TypedAttribute(String name, int type, boolean value) {
        this.name = name;
        this.type = type;
        this.booleanValue = value;
    }

    public TypedAttribute(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public TypedAttribute(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        assignValue(value);
    }

    @Override
    public String toString() {
        String s = ToStringHelper.appendHeader(new StringBuilder(), name, ':');
        switch (type) {
            case 904:
                return ToStringHelper.openValue(s).append(booleanValue).toString();
            case 902: {
                // printed as an eight-digit hex value
                StringBuilder builder = ToStringHelper.openValue(s);
                // toHexString returns one to eight digits, so padding and keeping the last eight
                // always gives eight. For example, 255 gives 000000ff and -1 gives ffffffff.
                String t = "00000000" + Integer.toHexString(intValue);
                return builder.append("#" + t.substring(t.length() - 8)).toString();
            }
            case 901:
            case 905:
                return ToStringHelper.openValue(s).append(floatValue).toString();
            case 900:
                return ToStringHelper.openValue(s).append(intValue).toString();
            case 903:
                return ToStringHelper.openValue(s).append(stringValue).toString();
            // An unknown code skips openValue and only appends question marks to the header.
            default:
                return s + "????";
        }
    }
}
