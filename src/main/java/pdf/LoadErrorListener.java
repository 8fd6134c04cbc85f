/*
 * A single callback that receives the Throwable of a failed load.
 */
package pdf;

public interface LoadErrorListener {
    void onLoadError(Throwable error);
}
