package listeners;

public interface DoubtSubmitListener {
    void dismissProgress();

    void onRatingSubmitted();

    void onTeacherRatingPosted();
}
