package listeners;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface PdfLink2ClickListener {
    void onNoQuizFound();

    void onQuizLoaded(LiveQuizResponseModel model);
}
