package app.callbacks;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

/**
 * Shows the loading dialog of target, an ExampurStyleCourseActivity, whatever the kind (it has one
 * case); another target throws a ClassCastException.
 */
public final class ShowLoadingDialogRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public ShowLoadingDialogRunnable(final Object target,
             final int kind
            ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            default: {
                // The loading dialog that showProgressDialogDelayed built shows 200 ms later.
                final ExampurStyleCourseActivity t = (ExampurStyleCourseActivity) target;
                t.loadingDialog.show();
            }
        }
    }
}
