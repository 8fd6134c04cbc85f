package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.JobNotification;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.listeners.CourseClickListener;
import app.ui.binding.JobNotificationRowBinding;

/**
 * Job notifications of one category (1 vacancies, 2 results, 3 admit cards), a page at a time.
 * The screen appends each page to {@link #items}; a null item is the loading row at the end.
 * A tap opens the notification's link, the share button shares it.
 */
public final class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ROW = 0;
    private static final int LOADING = 1;
    /** Any branch of CourseClickListener past its own cases opens a job notification. */
    private static final int OPEN_NOTIFICATION = -1;
    /** ClickActionListener's branch that shares a job notification. */
    private static final int SHARE_NOTIFICATION = 5;

    public final int type;
    public final FragmentActivity context;
    public final ArrayList<JobNotification> items = new ArrayList<>();

    public JobNotificationAdapter(int type, FragmentActivity context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? LOADING : ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_loading_row, parent, false)) {
            };
        }
        return new NotificationViewHolder(JobNotificationRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof NotificationViewHolder)) {
            return;
        }
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        JobNotification item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.root.setOnClickListener(new CourseClickListener(this, item, holder, OPEN_NOTIFICATION));
        holder.binding.share.setOnClickListener(new ClickActionListener(this, item, SHARE_NOTIFICATION));
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final JobNotificationRowBinding binding;

        public NotificationViewHolder(JobNotificationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
