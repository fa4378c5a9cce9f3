/*
 * Contract for a screen model that offers cancel, delete and an update taking an int.
 */
package app.tasks;

public interface ScreenViewModel {
    void cancel();

    void delete();

    void update(int value);
}
