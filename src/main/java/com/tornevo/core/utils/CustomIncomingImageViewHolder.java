/*
 * Binds an incoming image message in a chat list: after the ChatKit base binding fills in the
 * image, it shows the sender's name and marks the sender as either an admin or an ordinary user,
 * with a matching tick, tag text and name colour.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.mahesh_guruji.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CustomIncomingImageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<AdapterFolderCourseChatModel> {
    @Override
    public final void onBind(AdapterFolderCourseChatModel message) {
        super.onBind(message);

        TextView userNameView = ((TextView) this.itemView.findViewById(R.id.messageUser));
        ImageView blueTickView = ((ImageView) this.itemView.findViewById(R.id.blueTick));
        TextView tagView = ((TextView) this.itemView.findViewById(R.id.tag));

        userNameView.setText(message.getUserName());

        // A sender counts as admin when the user name is exactly "admin" (case-sensitive, since
        // ignoreCase is false) or the user id is "-1". For example, the name "Admin" with id "7"
        // falls into the user branch: no tick, a "User" tag and a red name.
        if (!StringsKt.equals(message.getUserName(), "admin", false) && !Intrinsics.areEqual(message.getUserId(), "-1")) {
            blueTickView.setVisibility(View.GONE);
            tagView.setText("\u2022 User");
            userNameView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.red_600));
        } else {
            blueTickView.setVisibility(View.VISIBLE);
            tagView.setText("\u2022 Admin");
            userNameView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.blue_700));
        }
    }

    public CustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
