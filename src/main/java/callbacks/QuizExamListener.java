/*
 * Declares no methods, so implementing it needs nothing more.
 */
package callbacks;

public interface QuizExamListener {
}
