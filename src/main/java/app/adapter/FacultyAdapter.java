/*
 * Shows a growing list of faculty members as cards in a RecyclerView. Callers add entries through
 * appendFaculty, which appends to the in-memory list and asks the view to rebind everything.
 * getItemCount and onBindViewHolder read that same list by position. Each row view is checked for
 * its three required children when the holder is created. Binding fills a photo, a name and a
 * subject, then attaches a click listener that receives the row's binding and model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.listeners.ItemClickListener;
import app.ui.binding.WebSocketHandshake;
import utils.AppUtils;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FacultyAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, which starts empty. Every displayed position indexes into it, so changes made
     * outside appendFaculty are not shown until the adapter is notified.
     */
    public ArrayList<FacultyDataModel> faculty;

    public FacultyAdapter() {
        faculty = new ArrayList<>();
    }

    /**
     * Appends in order without removing duplicates. A null list is rejected by the Kotlin null
     * check, which throws before anything is added.
     */
    public final void appendFaculty(List<FacultyDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        faculty.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return faculty.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new FacultyViewHolder(ViewInflater.inflate(viewGroup, R.layout.faculty_item_layout, viewGroup, false,
                "from(parent.context).inf\u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FacultyViewHolder facultyViewHolder = (FacultyViewHolder) viewHolder;
        // The Kotlin check throws if the list holds null at this position.
        Object item = faculty.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "adapterList[position]");
        FacultyDataModel facultyDataModel = (FacultyDataModel) item;
        WebSocketHandshake binding = facultyViewHolder.binding;
        AppUtils.loadImage(((CardView) binding.uri).getContext(), (CircleImageView) binding.protocol, facultyDataModel.getImage());
        ((TextView) binding.key).setText(facultyDataModel.getName());
        ((TextView) binding.headers).setText(facultyDataModel.getSubject());
        ((TextView) binding.headers).setSelected(true);
        ((CardView) binding.uri).setEnabled(true);
        ((CardView) binding.uri).setOnClickListener(new ItemClickListener(binding, facultyDataModel, 3));
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {

        public final WebSocketHandshake binding;

        /**
         * Looks up each required child in order, and id always holds the ID currently being looked
         * up. If one is missing, the exception names it: a found image with a missing name reports
         * faculty_name.
         */
        public FacultyViewHolder(View view) {
            super(view);
            int id = R.id.faculty_image;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.faculty_image);
            if (circleImageView != null) {
                id = R.id.faculty_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.faculty_name);
                if (textView != null) {
                    id = R.id.faculty_subject;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.faculty_subject);
                    if (textView2 != null) {
                        this.binding = new WebSocketHandshake((CardView) view, circleImageView, textView, textView2, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
