package callbacks;

import com.tornevo.core.model.DynamicLinkModel;
import java.util.Map;

public interface DynamicLinkListener {
    default void OnLongClick(Map<String,String> map) {
    }

    default void onTestSeriesSelected(String text) {
    }

    default void openExternalLink(String url) {
    }

    void requestDynamicLink(DynamicLinkModel dynamicLinkModel);

    default void share(String text) {
    }

    default void shareCourse(String text) {
    }

    default void showLoginPrompt(String text) {
    }
}
