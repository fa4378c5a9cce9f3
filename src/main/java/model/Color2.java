package model;

/**
 * Twelve named colors, whose declaration order fixes each constant's ordinal.
 */
public enum Color2 {
    RED,
    ORANGE,
    PINK,
    YELLOW,
    GREEN,
    SKYBLUE,
    BLUE,
    PURPLE,
    BLACK,
    WHITE,
    SILVER,
    GOLD
}
