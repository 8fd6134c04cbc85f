/*
 * An interface with no methods for implementers to write.
 */
package callbacks;

public interface QuizQuestionsCallbacks {
}
