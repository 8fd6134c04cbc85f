/*
 * Declares the data-binding contract for an exam-special list item: the card, banner, play button
 * and three text views, plus an item slot set through bindItem. The implementation copies the
 * item's text into the views when bindings run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {
    /**
     * The model most recently passed to bindItem; it may be null, in which case the bound texts
     * are cleared.
     */
    public ExamSpecialModel item;
    public final ImageView banner;
    public final MaterialCardView card;
    public final ImageButton playButton;
    public final MaterialTextView titleView;
    public final MaterialTextView viewsView;
    public final MaterialTextView dateView;

    public ExamSpecialItemBinding(View view, ImageView banner, MaterialCardView card,
                                  ImageButton playButton, MaterialTextView titleView,
                                  MaterialTextView viewsView, MaterialTextView dateView) {
        super(view);
        this.banner = banner;
        this.card = card;
        this.playButton = playButton;
        this.titleView = titleView;
        this.viewsView = viewsView;
        this.dateView = dateView;
    }

    /**
     * Stores the item and schedules a rebind; the text views are updated later, not during this
     * call.
     */
    public abstract void bindItem(ExamSpecialModel item);
}
