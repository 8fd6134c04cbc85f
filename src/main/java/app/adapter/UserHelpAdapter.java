/*
 * Shows a user's help requests as cards with a name, a posting time, the issue, the query, the
 * response and an optional photo. The holder's views are found once when it is created and kept in
 * a binding object. Each bind fills them from the item at that position and converts the posting
 * time from the server format to a short display form.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PaymentComponentBuilder;

import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import utils.AppUtils;

public final class UserHelpAdapter extends RecyclerView.Adapter<UserHelpAdapter.UserHelpViewHolder> {
    public List<UserHelpDataModel> items;
    /**
     * Overwritten by each onCreateViewHolder call, while every holder keeps its own reference.
     */
    public PaymentComponentBuilder binding;

    public UserHelpAdapter(List<UserHelpDataModel> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public UserHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_help_item, parent, false);
        // id follows the child being looked up, so the exception names the first one that is
        // missing.
        int id = R.id.user_help_issue;
        TextView issueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_issue);
        if (issueView != null) {
            id = R.id.user_help_name;
            TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_name);
            if (nameView != null) {
                id = R.id.user_help_photo;
                ImageView photoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_photo);
                if (photoView != null) {
                    id = R.id.user_help_posted_on;
                    TextView postedOnView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_posted_on);
                    if (postedOnView != null) {
                        id = R.id.user_help_reason;
                        TextView reasonView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_reason);
                        if (reasonView != null) {
                            id = R.id.user_help_response;
                            TextView responseView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_response);
                            if (responseView != null) {
                                // The layout root must be a CardView, and the six children fill
                                // the binding in this order.
                                binding = new PaymentComponentBuilder((CardView) view, issueView, nameView, photoView, postedOnView, reasonView, responseView);
                                return new UserHelpViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHelpAdapter.UserHelpViewHolder holder, int position) {
        UserHelpDataModel model = items.get(position);

        ((TextView) holder.binding.fragment).setText(String.format("Name : %s", model.getUserName()));

        // Server time is UTC, shown in Indian time
        String dateTime = model.getDateTime();
        // The input has a 24-hour time with seconds, and the output shows day, short month and a
        // 12-hour time with an AM/PM marker. For example, 18:30:00 UTC shows as 12:00 AM on the
        // next day.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat outputFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String postedOn;
        try {
            postedOn = outputFormat.format(inputFormat.parse(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
            postedOn = "";
        }
        ((TextView) holder.binding.fragmentActivity).setText(postedOn);

        ((TextView) holder.binding.view).setText(String.format("Issue : %s", model.getIssue()));
        ((TextView) holder.binding.adsBinding).setText(String.format("Query : %s", model.getReasonSelect()));
        ((TextView) holder.binding.dialogFragment).setText(String.format("Response : %s", AppUtils.isNullOrEmpty(model.getResponse()) ? "" : model.getResponse()));
        // Without a photo the image view is hidden, and it is shown again when a photo exists, so
        // a recycled card does not keep an earlier row's visibility.
        if (AppUtils.isNullOrEmpty(model.getPhoto())) {
            ((ImageView) holder.binding.activity).setVisibility(View.GONE);
        } else {
            ((ImageView) holder.binding.activity).setVisibility(View.VISIBLE);
            // The image loads with the context of the card at the binding's root.
            AppUtils.loadImage(((CardView) holder.binding.applicationComponent).getContext(), (ImageView) holder.binding.activity, model.getPhoto());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Wraps a binding built in onCreateViewHolder, and the binding's root card becomes the item
     * view.
     */
    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        public PaymentComponentBuilder binding;

        public UserHelpViewHolder(@NonNull PaymentComponentBuilder binding) {
            super((CardView) binding.applicationComponent);
            this.binding = binding;
        }
    }
}
