/*
 * Binds an incoming text message in a chat list. It runs the ChatKit base text binding, then tags
 * the sender as admin or user by the same rule as the image holder. It shows an icon when the
 * message carries a video, pdf or audio attachment, and sets click listeners on the whole row and
 * on that icon.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.mahesh_guruji.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import androidx.core.content.ContextCompat;
import app.ui.fragments.ActionClickListener;

import utils.AppUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ItemClickListener2;

public final class CustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<AdapterFolderCourseChatModel> {

    public static final int viewTypeDefault = 0;

    @Override
    public final void onBind(AdapterFolderCourseChatModel message) {
        super.onBind(message);

        TextView userNameView = ((TextView) this.itemView.findViewById(R.id.messageUser));
        ImageView blueTickView = ((ImageView) this.itemView.findViewById(R.id.blueTick));
        TextView tagView = ((TextView) this.itemView.findViewById(R.id.tag));
        ImageView attachmentIconView = ((ImageView) this.itemView.findViewById(R.id.attachmentIcon));

        userNameView.setText(message.getUserName());

        // Admin means the user name is exactly "admin" or the user id is "-1". The name check is
        // case-sensitive, so "ADMIN" with another id is shown as a user.
        if (!StringsKt.equals(message.getUserName(), "admin", false) && !Intrinsics.areEqual(message.getUserId(), "-1")) {
            blueTickView.setVisibility(View.GONE);
            tagView.setText("\u2022 User");
            userNameView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.red_600));
        } else {
            blueTickView.setVisibility(View.VISIBLE);
            tagView.setText("\u2022 Admin");
            userNameView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.blue_700));
        }

        // The icon is hidden first because holders are recycled. Without this, a row that once
        // showed an attachment would keep its icon when rebound to a plain message.
        attachmentIconView.setVisibility(View.GONE);
        // The icon appears only when both type and url are non-empty and the type matches one of
        // the three known values. The comparison is case-sensitive, so a type of "Video" or
        // "image" leaves the icon hidden.
        if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
            if(StringsKt.equals(message.getType(), "video", false)) {
                attachmentIconView.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this.itemView).load(R.drawable.ic_video).into(attachmentIconView);
            } else if(StringsKt.equals(message.getType(), "pdf", false)) {
                attachmentIconView.setVisibility(View.VISIBLE);
                // PDF icon drawable resource
                com.bumptech.glide.Glide.with(this.itemView).load(2131231503).into(attachmentIconView);
            } else if(StringsKt.equals(message.getType(), "audio", false)) {
                attachmentIconView.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this.itemView).load(R.drawable.ic_audio).into(attachmentIconView);
            }
        }

        // Both listeners are set again on every bind, so a recycled view always acts on the
        // message and holder it currently shows.
        this.itemView.setOnClickListener(new ItemClickListener2(message, this, 19));
        attachmentIconView.setOnClickListener(new ActionClickListener(this, 12));
    }

    public CustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
