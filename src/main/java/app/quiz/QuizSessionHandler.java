package app.quiz;

/** A quiz session's screen: SplashRunnable marks it completed before refreshing it. */
public abstract class QuizSessionHandler {
    public boolean completed;

    public abstract void refresh();
}
