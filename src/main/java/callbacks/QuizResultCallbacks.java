/*
 * Has no methods, so any class can implement it unchanged.
 */
package callbacks;

public interface QuizResultCallbacks {
}
