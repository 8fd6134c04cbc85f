/*
 * Two constants, HIGH_QUALITY then LOW_QUALITY, name the video download quality choices.
 */
package com.tornevo.core.model;

public enum VideoDownloadQuality {
    HIGH_QUALITY, LOW_QUALITY;
}
