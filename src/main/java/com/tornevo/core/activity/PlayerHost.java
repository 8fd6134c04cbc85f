package com.tornevo.core.activity;

/**
 * Hands a player listener the screen whose play button it shows and hides.
 */
public interface PlayerHost {
    SliderCourseActivity getOuter();
}
