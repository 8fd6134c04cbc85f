/*
 * Runs one of six UI actions, chosen by kind, on a single target object that run casts to the type
 * that kind expects. The actions are: invoking a task callback, asking for app-update info,
 * showing a loading dialog, announcing an inserted featured item, appending the next page of test
 * questions, or starting an animator. Both fields are fixed at construction, so an instance
 * repeats the same action each time it runs. A target whose runtime type does not match its kind
 * makes run throw ClassCastException.
 */
package app.callbacks;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import app.adapter.QuestionAdapter;
import config.AppConfig;
import app.listeners.CallbackDispatcher2;
import app.ui.controls.ViewActionHandler;
import app.ui.fragments.CourseHomeFragment;
import app.ui.fragments.TestQuestionsFragment;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public ActivityRunnable(final Object target,
                     final int kind
                    ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 0: {
                // The callback is read from handle when run executes, so it must be set by then. A
                // null handle throws NullPointerException.
                final app.callbacks.TaskState self = (app.callbacks.TaskState) this.target;
                final app.callbacks.TaskContext.Callback callback = self.handle;
                Collections.emptyList();
                callback.invoke();
            }
            break;
            case 1: {
                final MainActivity mainActivity = (MainActivity) target;
                // Both checks must pass; with no update manager, or with in-app updates off in
                // AppConfig, nothing happens. The CallbackDispatcher2 built with kind 2 is
                // registered on the task that getAppUpdateInfo returns, so it runs when that
                // result arrives rather than inside this run.
                if (mainActivity.appUpdateManager != null) {
                    if (AppConfig.isInAppUpdateEnabled()) {
                        mainActivity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher2(mainActivity
                                                                        ,2
                                                                        ));
                    }
                }
            }
            break;
            case 2: {
                final TestSeriesActivity testSeriesActivity = (TestSeriesActivity) target;
                testSeriesActivity.loadingDialog.show();
            }
            break;
            case 3: {
                final CourseHomeFragment courseHomeFragment = (CourseHomeFragment) target;
                // Announces the last position as inserted: with 5 items it notifies position 4, so
                // the item must already be in the adapter.
                courseHomeFragment.featuredAdapter.notifyItemInserted(courseHomeFragment.featuredAdapter.getItemCount() - 1);
            }
            break;
            case 4: {
                final TestQuestionsFragment testQuestionsFragment = (TestQuestionsFragment) target;
                int i = TestQuestionsFragment.DEFAULT_STATE;
                // Throws NullPointerException outside the try below, so a null target is not
                // logged but propagates.
                Intrinsics.checkNotNullParameter(testQuestionsFragment, "this$0");
                // Each null-adapter branch below throws UninitializedPropertyAccessException.
                // That, and any other exception such as IndexOutOfBoundsException from subList, is
                // caught at the end and only logged with Timber, so run returns normally.
                try {
                    QuestionAdapter questionAdapter = testQuestionsFragment.adapter;
                    if (questionAdapter != null) {
                        // drop the trailing loading row before appending the next page
                        questionAdapter.questions.remove(questionAdapter.getItemCount() - 1);
                        // The count is read after the removal, so when getItemCount tracks
                        // questions it names the removed row. With 21 rows, index 20 is removed,
                        // the count becomes 20, and position 20 is notified.
                        questionAdapter.notifyItemRemoved(questionAdapter.getItemCount());
                        // Cleared before the append, so a later page load can start even if
                        // appending throws.
                        testQuestionsFragment.isLoading = false;
                        QuestionAdapter questionAdapter2 = testQuestionsFragment.adapter;
                        if (questionAdapter2 != null) {
                            // The page ends ten past what is now shown: 20 questions shown gives
                            // itemCount 30.
                            int itemCount = questionAdapter2.getItemCount() + 10;
                            // Only when both lists are longer than itemCount does the else branch
                            // take exactly ten from each. Otherwise one of the three branches
                            // below takes what is left.
                            if (testQuestionsFragment.questions.size() <= itemCount || testQuestionsFragment.extraQuestions.size() <= itemCount) {
                                // Questions still run past the page but extras do not, so the next
                                // ten questions go in with no extras. With 20 shown, 50 questions
                                // and 25 extras, questions 20 to 29 are added.
                                if (testQuestionsFragment.questions.size() > itemCount) {
                                    QuestionAdapter questionAdapter3 = testQuestionsFragment.adapter;
                                    if (questionAdapter3 != null) {
                                        questionAdapter3.addQuestions(testQuestionsFragment.questions.subList(questionAdapter3.getItemCount(), itemCount), new ArrayList());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                } else if (!AppUtils.isNullOrEmpty(testQuestionsFragment.extraQuestions)) {
                                    QuestionAdapter questionAdapter4 = testQuestionsFragment.adapter;
                                    if (questionAdapter4 != null) {
                                        QuestionAdapter questionAdapter6 = testQuestionsFragment.adapter;
                                        if (questionAdapter6 != null) {
                                            // Both tails start at the adapter count, so
                                            // extraQuestions must hold at least that many entries
                                            // or subList throws.
                                            questionAdapter4.addQuestions(testQuestionsFragment.questions.subList(questionAdapter4.getItemCount(), testQuestionsFragment.questions.size()), testQuestionsFragment.extraQuestions.subList(questionAdapter6.getItemCount(), testQuestionsFragment.extraQuestions.size()));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                } else {
                                    QuestionAdapter questionAdapter5 = testQuestionsFragment.adapter;
                                    if (questionAdapter5 != null) {
                                        questionAdapter5.addQuestions(testQuestionsFragment.questions.subList(questionAdapter5.getItemCount(), testQuestionsFragment.questions.size()), new ArrayList());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                }
                            } else {
                                // Both lists run past itemCount, so exactly ten from each are
                                // added, e.g. indices 20 to 29 when 20 are shown.
                                QuestionAdapter questionAdapter7 = testQuestionsFragment.adapter;
                                if (questionAdapter7 != null) {
                                    QuestionAdapter questionAdapter8 = testQuestionsFragment.adapter;
                                    if (questionAdapter8 != null) {
                                        questionAdapter7.addQuestions(testQuestionsFragment.questions.subList(questionAdapter7.getItemCount(), itemCount), testQuestionsFragment.extraQuestions.subList(questionAdapter8.getItemCount(), itemCount));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            break;
            // Every kind other than 0 to 4, negatives included, ends here.
            default: {
                final ViewActionHandler viewActionHandler = (ViewActionHandler) target;
                viewActionHandler.getAnimator().start();
            }
        }
    }
}
