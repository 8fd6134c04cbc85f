/*
 * Glide target that completes the purchase notification started in
 * BaseActivity.showPurchaseNotification. When the bitmap arrives it becomes the large icon, and
 * when the load fails the notification is posted without it. Either way the notification id is the
 * model's id parsed as an integer, the same number used as its PendingIntent request code.
 */
package app.listeners;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.tornevo.core.model.PurchaseNotificationModel;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class ImageTarget extends CustomTarget<Bitmap> {

    private final androidx.core.app.NotificationCompat.Builder builder;

    private final NotificationManager manager;

    private final PurchaseNotificationModel model;

    ImageTarget(androidx.core.app.NotificationCompat.Builder builder, NotificationManager manager, PurchaseNotificationModel model) {
        this.builder = builder;
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
        builder.setLargeIcon(resource);
        manager.notify(Integer.parseInt(model.getId()), builder.build());
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        manager.notify(Integer.parseInt(model.getId()), builder.build());
    }

    /**
     * No view holds the bitmap, so nothing needs releasing when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

}
