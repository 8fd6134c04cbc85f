/*
 * Has no methods, so any class can implement it as it is.
 */
package app.views;

public interface RefreshView {
}
