package app.callbacks;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PopUpModel;

import java.util.List;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class PopUpRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int kind;
    public PopUpRunnable(final Object target,
               final Object data,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
    @Override
    public void run() {
        switch(kind) {
            default: {
                final MainActivity mainActivity = (MainActivity) target;
                final List<PopUpModel> list = (List<PopUpModel>) data;
                // The one popup dialog shows the first popup of the list; an empty list (no popup
                // left to show) shows none.
                if (list != null && !list.isEmpty()) {
                    mainActivity.showPopUp(list.get(0));
                }
            }
        }
    }
}
