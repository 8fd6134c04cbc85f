/*
 * Shows notification entries as cards with a title, a body and a formatted date. The constructor
 * copies the given list. onCreateViewHolder inflates the card and resolves its child views by id,
 * failing at once if one is missing. onBindViewHolder fills the views and attaches a click
 * listener that carries the position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NotificationModel;
import app.ui.binding.BindingHolder;

import com.tornevo.mahesh_guruji.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Raw list of NotificationModel; it is a copy, so later changes to the caller's list do not
     * reach the adapter.
     */
    public ArrayList items;

    public NotificationAdapter(Activity notificationActivity, List<NotificationModel> notificationModels) {
        activity = notificationActivity;
        items = new ArrayList(notificationModels);
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = items;
        // items is public and can be reassigned, so a null list is reported as zero rows instead
        // of throwing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated through the activity with attachToRoot false; RecyclerView attaches the
        // returned view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_notification, viewGroup, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.body;
        LinearLayout body = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.body);
        if (body != null) {
            missingId = R.id.date;
            TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.date);
            if (date != null) {
                CardView card = (CardView) view;
                missingId = com.razorpay.R.id.message;
                TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.message);
                if (message != null) {
                    missingId = R.id.notification_image;
                    CircularImageView notificationImage = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.notification_image);
                    if (notificationImage != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            // The root card fills both the root slot and the card slot of the
                            // binding.
                            BindingHolder bindingHolder = new BindingHolder(card, body, date, card, message, notificationImage, title);
                            return new NotificationViewHolder(bindingHolder);
                        }
                    }
                }
            }
        }
        // Names the first absent view, for example a name ending in :id/date when only the body
        // was found.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // Reads from the adapter's own copy of the list.
        NotificationModel notificationModel = (NotificationModel) items.get(position);
        ((TextView) notificationViewHolder.binding.title).setText(notificationModel.title);
        notificationViewHolder.binding.message.setText(notificationModel.body);
        String date = notificationModel.date;
        // The date is stored as epoch milliseconds in a string; a null or empty value skips
        // formatting, and a non-numeric value makes Long.parseLong throw NumberFormatException.
        if (date != null && !date.isEmpty()) {
            TextView dateView = notificationViewHolder.binding.date;
            // hh with a gives a 12-hour clock plus an AM/PM marker, formatted in the device's
            // default time zone and locale.
            dateView.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(notificationModel.date))));
        }
        ((CardView) notificationViewHolder.binding.card).setOnClickListener(new NotificationClickListener(this, position, 1));
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public BindingHolder binding;

        /**
         * The holder's item view is the binding's root view.
         */
        public NotificationViewHolder(BindingHolder bindingHolder) {
            super(bindingHolder.getRoot());
            this.binding = bindingHolder;
        }
    }

}
