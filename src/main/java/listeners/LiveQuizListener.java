/*
 * Delivers either a loaded live quiz response model or notice that none was found.
 */
package listeners;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizListener {
    void onNoQuizFound();

    void onQuizLoaded(LiveQuizResponseModel model);
}
