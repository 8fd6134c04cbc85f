/*
 * Shows question-and-answer pairs in a RecyclerView: each row is inflated from faq_item_layout
 * into a FaqViewHolder that finds its two TextViews once, and onBindViewHolder writes the question
 * into binding.view and the answer into binding.extra. Rows come from items, which addItems fills.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewHolderWrapper;
import views.ViewInflater;

import com.tornevo.core.model.FAQDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Read by both onBindViewHolder and getItemCount, so the row count always equals its size.
     */
    public ArrayList<FAQDataModel> items = new ArrayList<>();

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderWrapper binding;

        /**
         * Finds the answer view first, then the question view; if either is missing it throws
         * instead of building a binding, and the root must be a LinearLayout for the cast below.
         */
        public FaqViewHolder(View view) {
            super(view);
            // Tracks the id being looked up so a missing view can be reported by name.
            int i = R.id.faq_answer;
            TextView answerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.faq_answer);
            if (answerView != null) {
                i = R.id.faq_question;
                TextView questionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.faq_question);
                if (questionView != null) {
                    binding = new ViewHolderWrapper((LinearLayout) view, answerView, questionView, 3);
                    return;
                }
            }
            // Reached only after a failed lookup, e.g. faq_question when the answer was found but
            // the question was not.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "adapterList[position]");
        FAQDataModel faq = (FAQDataModel) item;
        ViewHolderWrapper binding = ((FaqViewHolder) holder).binding;
        ((TextView) binding.view).setText(faq.getQuestion());
        ((TextView) binding.extra).setText(faq.getAnswer());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.inflate(parent, R.layout.faq_item_layout, parent, false, "from(parent.context).inf…em_layout, parent, false)");
        return new FaqViewHolder(inflate);
    }

    /**
     * Appends after existing entries and keeps duplicates; nothing here notifies the adapter, so
     * new rows show only once it is notified elsewhere.
     */
    public final void addItems(List<FAQDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.addAll(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
