/*
 * Names four requests: start or stop input, and show or hide the keyboard.
 */
package app.keyboard;

public enum KeyboardRequest {
  StartInput,
  StopInput,
  ShowKeyboard,
  HideKeyboard,
}
