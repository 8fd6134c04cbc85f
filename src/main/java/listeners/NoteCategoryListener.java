/*
 * One callback that receives the category string of a clicked item.
 */
package listeners;

public interface NoteCategoryListener {
    void onItemClick(String category);
}
