/*
 * An empty interface that declares no methods or constants for implementers.
 */
package app.adapter;

public interface CommentListener {
}
