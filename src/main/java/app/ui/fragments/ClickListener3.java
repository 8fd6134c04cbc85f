/*
 * Routes clicks from several unrelated screens through one listener class. The constructor stores
 * a target object and an integer kind. onClick switches on kind, casts target to the type that
 * branch expects, and runs that screen's action.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import utils.AppUtils;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.youtube.YouTubeCustomPlayerUi;
import com.tornevo.core.youtube.YoutubePlayerController;

public final class ClickListener3 implements View.OnClickListener {
    /**
     * Picks the switch branch. It must match the runtime type of target, or the cast in onClick
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                QuizFragment itemFragment = (QuizFragment) this.target;
                // Steps back one question by reading the entry before currentIndex and passing
                // that same index: for currentIndex 3 it shows entry 2 with index 2. This branch
                // expects currentIndex to be at least 1.
                itemFragment.setCurrentQuestion(itemFragment.questions.get(itemFragment.currentIndex - 1), itemFragment.currentIndex - 1);
                return;
            }
            case 1: {
                QuizResultFragment scorersFragment = (QuizResultFragment) this.target;
                // The dialog is shown before the fetch for this quiz id starts.
                scorersFragment.progressDialog25.setMessage("Loading Top Scorers ...");
                scorersFragment.progressDialog25.show();
                scorersFragment.quizMainViewModel.fetchQuizTopScorers(scorersFragment.fragment, scorersFragment.quizId);
                return;
            }
            case 2: {
                BaseFragment baseFragment = (HomeFragment2) this.target;
                AppUtils.openUrl(baseFragment.hostActivity, "");
                return;
            }
            case 3: {
                Fragment fragment = (VideoDoubtFragment) this.target;
                // Opens the player activity with a fixed embed address under the extra key url.
                Intent intent = new Intent(fragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                fragment.startActivity(intent);
                return;
            }
            case 4: {
                YouTubeCustomPlayerUi playerUi = (YouTubeCustomPlayerUi) this.target;
                YoutubePlayerController controller = playerUi.playerController;
                // Fades the controls out to alpha 0 while isVisible is true, and back in to 1
                // otherwise.
                controller.animateAlpha(controller.isVisible ? 0.0F : 1.0F);
                return;
            }
            // Kind 5 and the kinds above it were the player libraries' own control clicks, which
            // those libraries handle inside their views.
            case 5:
                // Kind 5 and any unlisted kind do nothing.
                return;
            default:
                return;
        }
    }

    public ClickListener3(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
