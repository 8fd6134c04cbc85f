/*
 * Observes live data and dispatches on a type code: type 0 turns a database snapshot of chat
 * messages into chat list items for an admin–user chat activity, and any other type forwards a
 * non-null sub-category response to a fragment. For chat, each child is mapped to a model and kept
 * only when its user flag is "0". Kept messages from someone else are marked read. The adapter's
 * items are then replaced with the new list. The target is cast by type, so type and target must
 * match.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.ui.fragments.SubCategoryFragment2;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;

import com.google.firebase.database.DataSnapshot;
import utils.AppUtils;
import logging.Logger;

public final class ChangeListener implements Observer {

    public final int type;

    public final Object target;

    @Override
    public final void onChanged(Object value) {

        switch (this.type) {

            case 0:
                {
                    AdminUserChatActivity activity = (AdminUserChatActivity) this.target;

                    DataSnapshot response = (DataSnapshot) value;

                    // Holds only messages whose user flag equals "0", ignoring case; children with
                    // a null or other flag are dropped.
                    ArrayList<AdminUserChatModel> list = new ArrayList<>();

                    for (DataSnapshot child : response.getChildren()) {

                        AdminUserChatModel model = child.getValue(AdminUserChatModel.class);

                        if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0")) {

                            // Messages from others are marked as read
                            if (!model.getUserId().equals(activity.loginManager.getUserId())) {

                                model.setReadStatus("1");

                                Logger.debug("Key - %s", child.getKey());

                                // Each such message triggers its own read-status update for its
                                // key, one pair of calls per message.
                                activity.chatViewModel.setReadStatus();

                                activity.chatViewModel.updateReadStatus(child.getKey());

                            }

                            list.add(model);

                        }

                    }

                    // With no kept messages, the HELP_FIRST_MESSAGE preference is set to false.
                    if (list.isEmpty()) {

                        activity.preferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();

                    }

                    if (!AppUtils.isNullOrEmpty(list)) {

                        Logger.debug("getAdminUserChats : %s", list.toString());

                        MessagesListAdapter adapter = activity.messagesAdapter;

                        // The existing items are cleared and the adapter notified before the new
                        // list is added, so the list is rebuilt rather than appended to.
                        ArrayList items = adapter.items;

                        if (items != null) {

                            items.clear();

                            adapter.notifyDataSetChanged();

                        }

                        ArrayList<AUUIChatModel> chatModels = new ArrayList<>();

                        for (AdminUserChatModel model : list) {

                            // Each message gets its own user built from the sender's id and name
                            // with an empty avatar value.
                            ChatUser user = new ChatUser(model.getUserId(), model.getUserName(), "");

                            chatModels.add(new AUUIChatModel(model.getUserId(), model.getUserName(), model.getUserComment(),
                                    model.getUserFlag(), (Long) model.getPostedAt(), user, model.getUserEmail(),
                                    model.getUserPhone(), model.getReadStatus(), model.getImage()));

                        }

                        activity.messagesAdapter.addToEnd(chatModels, true);

                    }

                    return;
                }

            default:
                {
                    SubCategoryFragment2 fragment = (SubCategoryFragment2) this.target;

                    CourseSubCategoryResponse response = (CourseSubCategoryResponse) value;

                    // A null response leaves the fragment as it is.
                    if (response != null) {

                        fragment.showSubCategories(response);

                    }
                }

        }

    }

    public ChangeListener(Object target, int type) {

        this.type = type;
        this.target = target;

    }

}
