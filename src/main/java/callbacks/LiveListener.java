/*
 * Told which exam category was chosen, given as a string.
 */
package callbacks;

public interface LiveListener {
    void onExamCategorySelected(String text);
}
