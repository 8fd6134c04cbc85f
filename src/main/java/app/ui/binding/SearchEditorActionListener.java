package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the live poll inside the chat layout (R.id.live_class_poll), as ChatFragmentBinding binds
 * them: the options list, the question, the timer and the arrow that expands the options; kind 0 is
 * the only kind built.
 */
public final class SearchEditorActionListener {
    public final int kind;
    public final LinearLayout root;
    public final RecyclerView optionsList;
    public final TextView questionText;
    public final TextView timerText;
    public final ImageView expandIcon;

    public SearchEditorActionListener(LinearLayout root, RecyclerView optionsList, TextView questionText, TextView timerText,
            ImageView expandIcon, int kind) {
        this.kind = kind;
        this.root = root;
        this.optionsList = optionsList;
        this.questionText = questionText;
        this.timerText = timerText;
        this.expandIcon = expandIcon;
    }
}
