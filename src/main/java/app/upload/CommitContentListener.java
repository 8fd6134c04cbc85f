/*
 * Has no methods, so a class implements it without writing any code.
 */
package app.upload;

public interface CommitContentListener {
}
