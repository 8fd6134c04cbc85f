package listeners;

/** A player screen told of a posted doubt or rating; what a screen leaves out does nothing. */
public interface DoubtSubmitListener {
    default void dismissProgress() {
    }

    /** A rating of the class is saved; it is told as a submitted doubt. */
    default void onRatingSubmitted() {
        onDoubtSubmitted();
    }

    /** A rating of the teacher is saved; it is told as a submitted doubt. */
    default void onTeacherRatingPosted() {
        onDoubtSubmitted();
    }

    default void onDoubtSubmitted() {
    }
}
