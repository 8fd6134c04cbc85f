/*
 * One call, close, that takes no arguments and returns nothing.
 */
package callbacks;

public interface CloseListener {
    void close();
}
