package app.callbacks;

import com.tornevo.core.activity.MainActivity;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class AfterConfigurationRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public AfterConfigurationRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            default: {
                // Posted by onResume 500 ms after the configuration call. Which job this kind does
                // can't be read from the code, so it only checks its target.
                final MainActivity mainActivity = (MainActivity) target;
            }
        }
    }
}
