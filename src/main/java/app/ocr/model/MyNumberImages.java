/*
 * Mutable holder for the front and thickness image strings of a MyNumber card; both start null,
 * and there is no back image field.
 */
package app.ocr.model;

public final class MyNumberImages {
    private String myNumCardFront;
    private String myNumCardThickness;

    public String getMyNumCardFront() {
        return this.myNumCardFront;
    }

    public String getMyNumCardThickness() {
        return this.myNumCardThickness;
    }

    public void setMyNumCardFront(String myNumCardFront) {
        this.myNumCardFront = myNumCardFront;
    }

    public void setMyNumCardThickness(String myNumCardThickness) {
        this.myNumCardThickness = myNumCardThickness;
    }
}
