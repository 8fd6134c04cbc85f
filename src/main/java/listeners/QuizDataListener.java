/*
 * Declares no methods, so implementing it adds a type and nothing to write.
 */
package listeners;

public interface QuizDataListener {
}
