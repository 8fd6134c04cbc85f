/*
 * Submits the response at the stored position for a QuizFragment's questions, then redraws the
 * current question unless AppConfig disables reloading.
 */
package app.ui.fragments;

import config.AppConfig;

public final class SubmitResponseTask implements Runnable {
    public final QuizFragment owner;
    public final int position;


    @Override
    public final void run() {
        QuizFragment quiz = owner;
        int pos = position;
        quiz.liveViewModel.submitResponse(pos, quiz.questions);
        if (!AppConfig.isQuestionReloadDisabled()) {
            // Redraws whichever question is current when the task runs, not necessarily the one at
            // position.
            quiz.showQuestion(quiz.currentQuestion);
        }
    }

    public SubmitResponseTask(QuizFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
