package app.callbacks;

import app.adapter.SubjectiveTestAdapter;
import app.ui.fragments.CourseTabsFragment2;
import app.ui.fragments.TestSubjectiveFragment2;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class DialogOrPageRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public DialogOrPageRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 2: {
                // The comment cooldown is over: the next comment may be sent.
                final StreamingActivity streamingActivity = (StreamingActivity) target;
                streamingActivity.isPlayable = true;
            }
            break;
            case 3: {
                // The payment-failed dialog that showPaymentFailedDialog built shows 200 ms later.
                final StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) target;
                studyMaterialActivity.failedPaymentDialog.show();
            }
            break;
            case 4: {
                // The tabs are set up by now, so the progress dialog that onViewCreated showed is
                // closed.
                final CourseTabsFragment2 courseTabsFragment2 = (CourseTabsFragment2) target;
                courseTabsFragment2.dismissProgressDialog();
            }
            break;
            default: {
                // The loading row that the scroll listener added is removed, the next page of up
                // to 10 subjective tests is appended and scrolling may load again.
                final TestSubjectiveFragment2 testSubjectiveFragment2 = (TestSubjectiveFragment2) target;
                SubjectiveTestAdapter adapter = testSubjectiveFragment2.recyclerAdapter;
                adapter.subjectives.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                int from = adapter.getItemCount();
                adapter.addItems(testSubjectiveFragment2.recyclerList.subList(from, Math.min(from + 10, testSubjectiveFragment2.recyclerList.size())));
                testSubjectiveFragment2.isLoading = false;
            }
        }
    }
}
