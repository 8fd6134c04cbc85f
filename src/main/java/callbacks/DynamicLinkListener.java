package callbacks;

import com.tornevo.core.model.DynamicLinkModel;
import java.util.Map;

public interface DynamicLinkListener {
    void OnLongClick(Map<String,String> map);

    void onTestSeriesSelected(String text);

    void openExternalLink(String url);

    void requestDynamicLink(DynamicLinkModel dynamicLinkModel);

    void share(String text);

    void shareCourse(String text);

    void showLoginPrompt(String text);
}
