/*
 * Takes one call, setToggled, that puts an implementer on or off.
 */
package app.widgets;

public interface ToggleView {
    void setToggled(boolean flag);
}
