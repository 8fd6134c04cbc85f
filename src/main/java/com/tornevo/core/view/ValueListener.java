/*
 * Callback that receives a changed float value, passed as speedValue.
 */
package com.tornevo.core.view;

public interface ValueListener {
    void onValueChanged(float speedValue);
}
