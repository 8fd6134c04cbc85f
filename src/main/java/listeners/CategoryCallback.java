/*
 * One no-argument callback, setupSlider, for the implementer to set up its slider.
 */
package listeners;

public interface CategoryCallback {
    void setupSlider();
}
