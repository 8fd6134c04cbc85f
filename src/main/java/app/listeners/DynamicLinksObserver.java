/*
 * Observes a LiveData-style value for the dynamic links screen; onChanged casts the value to
 * String and only requires the activity reference to be non-null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.DynamicLinksActivity;

import java.util.Objects;

public final class DynamicLinksObserver implements Observer {
    
    public final DynamicLinksActivity activity;
    
    public DynamicLinksObserver(DynamicLinksActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        DynamicLinksActivity link = activity;
        // A value that is not a String throws ClassCastException here.
        String sourceUrl = (String) value;
        Objects.requireNonNull(link);
    }
}
