/*
 * Names the ways an image may be fitted; the constants carry no data.
 */
package app.image;

public enum ImageFit {
    FILL,
    FIT;

    ImageFit() {
    }
}
