package listeners;

/** A player screen told of a posted doubt or rating; what a screen leaves out does nothing. */
public interface DoubtSubmitListener {
    default void dismissProgress() {
    }

    default void onRatingSubmitted() {
    }

    default void onTeacherRatingPosted() {
    }

    default void onDoubtSubmitted() {
    }
}
