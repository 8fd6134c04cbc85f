package callbacks;

import com.tornevo.core.model.DynamicLinkModel;
import java.util.Map;

public interface DynamicLinkListener {
    default void OnLongClick(Map<String,String> map) {
    }

    default void openExternalLink(String url) {
    }

    void requestDynamicLink(DynamicLinkModel dynamicLinkModel);

    /** Shares the plain name when no dynamic link is made. */
    void shareCourse(String text);

    default void showLoginPrompt(String text) {
    }
}
