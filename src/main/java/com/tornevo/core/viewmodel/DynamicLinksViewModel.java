/*
 * Shares an item as an image plus text carrying a Firebase short dynamic link. generateDynamicLink
 * builds a long link from the item's type and id and asks Firebase to shorten it. It then picks a
 * bitmap, either the bundled app logo or the item's thumbnail loaded with Glide, and hands it with
 * the short link to proceed. proceed writes the bitmap to a PNG in the share directory and exposes
 * it through a FileProvider URI. It then builds a type-specific message and starts a system
 * chooser for a send intent. Failures to build the link are logged and shown as a toast.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.mahesh_guruji.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Logger;

import kotlin.text.StringsKt;

import utils.AppUtils;

public final class DynamicLinksViewModel extends CustomViewModel {

      /**
       * Uses the CustomViewModel application for the share directory and the FileProvider. The
       * file name carries the current time in milliseconds, so each share normally writes a new
       * file.
       */
      final void proceed(Context context, Bitmap bitmap, DynamicLinkModel dynamicLinkModel, String shortLink) {
          String message;
          File sharePath = new File(AppUtils.getShareDirectory(getApplication()), "share_image_" + System.currentTimeMillis() + ".png");
          // A file with this name exists already only if an earlier call ran in the same
          // millisecond; it is then reused without being rewritten.
          if (!sharePath.exists()) {
              OutputStream output = null;
              try {
                  output = new FileOutputStream(sharePath);
                  bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
              } catch (FileNotFoundException e) {
                  e.printStackTrace();
                  // If the file can't be opened, no share happens at all, because the method
                  // returns before the intent is built.
                  return;
              }
              // Compression runs before flush and close. Errors here are only printed, and the
              // share still goes ahead with whatever was written.
              try {
                  output.flush();
                  output.close();
              } catch (IOException e2) {
                  e2.printStackTrace();
              }
          }
          // The authority is the package name plus ".provider", which must match a FileProvider
          // declared for the app, or getUriForFile throws.
          Uri uri = FileProvider.getUriForFile(getApplication(), context.getApplicationContext().getPackageName() + ".provider", sharePath);
          String share = AppUtils.getString(R.string.share_prefix);
          // Types are compared ignoring case, so "Courses" takes the courses branch. An unknown
          // type shares only the prefix text, without the link.
          if (StringsKt.equals(dynamicLinkModel.getType(), "test-series", true)) {
              StringBuilder sb = new StringBuilder();
              sb.append(share);
              sb.append(AppUtils.getString(R.string.test_series_get));
              sb.append(' ');
              sb.append(dynamicLinkModel.getTitle());
              sb.append(' ');
              // The title check is case-sensitive: "PREVIOUS YEAR" picks the previous-paper
              // wording, while "Previous year" gets the test-series wording.
              sb.append(StringsKt.contains(dynamicLinkModel.getTitle(), "PREVIOUS", false) ? AppUtils.getString(R.string.prev_paper_from, "Sample Tutor") : AppUtils.getString(R.string.test_series_from, "Sample Tutor"));
              sb.append("\n\n");
              sb.append(shortLink);
              message = sb.toString();
          } else if (StringsKt.equals(dynamicLinkModel.getType(), "courses", true)) {
              StringBuilder sb2 = new StringBuilder();
              sb2.append(share);
              sb2.append(AppUtils.getString(R.string.course_get));
              sb2.append(' ');
              sb2.append(dynamicLinkModel.getTitle());
              sb2.append(' ');
              sb2.append(AppUtils.getString(R.string.course_get_from, "Sample Tutor"));
              sb2.append("\n\n");
              sb2.append(shortLink);
              message = sb2.toString();
          } else if (StringsKt.equals(dynamicLinkModel.getType(), "folder-courses", true)) {
              StringBuilder sb3 = new StringBuilder();
              sb3.append(share);
              sb3.append(AppUtils.getString(R.string.course_get));
              sb3.append(' ');
              sb3.append(dynamicLinkModel.getTitle());
              sb3.append(' ');
              sb3.append(AppUtils.getString(R.string.course_get_from, "Sample Tutor"));
              sb3.append("\n\n");
              sb3.append(shortLink);
              message = sb3.toString();
          } else if (StringsKt.equals(dynamicLinkModel.getType(), "books", true)) {
              StringBuilder sb4 = new StringBuilder();
              sb4.append(share);
              sb4.append(AppUtils.getString(R.string.get));
              sb4.append(' ');
              sb4.append(dynamicLinkModel.getTitle());
              sb4.append(' ');
              sb4.append(AppUtils.getString(R.string.book_get_from, "Sample Tutor"));
              sb4.append("\n\n");
              sb4.append(shortLink);
              message = sb4.toString();
          } else {
              message = share;
          }
          Intent shareIntent = new Intent("android.intent.action.SEND");
          shareIntent.setFlags(268435456);
          shareIntent.putExtra("android.intent.extra.STREAM", uri);
          shareIntent.putExtra("android.intent.extra.TEXT", message);
          shareIntent.setType("image/*");
          Intent chooser = Intent.createChooser(shareIntent, "Share with");
          chooser.setFlags(268435456);
          context.startActivity(chooser);
      }

      /**
       * The Kotlin null checks throw if either argument is null. The long link's path is type then
       * id, e.g. type courses and id 42 give courses/42.
       */
      public final void generateDynamicLink(final Context context, final DynamicLinkModel dynamicLinkModel) {
          Intrinsics.checkNotNullParameter(context, "context");
          Intrinsics.checkNotNullParameter(dynamicLinkModel, "dynamicLinkModel");
          FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse("http://links.example/" + dynamicLinkModel.getType() + "/" + dynamicLinkModel.getId())).setDomainUriPrefix("https://share.example").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.sample_tutor").setMinimumVersion(1).build()).buildShortDynamicLink().addOnCompleteListener(task -> {
                Intrinsics.checkNotNullParameter(DynamicLinksViewModel.this, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dynamicLinkModel, "$dynamicLinkModel");
                Intrinsics.checkNotNullParameter(task, "task");
                // Only a successful task carries a short link; an unsuccessful one logs its
                // exception and shows a toast instead.
                if (task.isSuccessful()) {
                    // Replaces the VM policy with an empty one before the share starts, clearing
                    // any StrictMode VM checks set earlier.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    // The logo is used when the config isn't loaded yet or its
                    // APP_LOGO_FOR_SHARING flag is "1". Any other flag value uses the thumbnail
                    // when the item has one.
                    if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getAPP_LOGO_FOR_SHARING()) : true) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                        Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(\n        …                        )");
                        DynamicLinksViewModel.this.proceed(context, decodeResource, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                    } else if (AppUtils.isNullOrEmpty(dynamicLinkModel.getThumbnail())) {
                        Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                        Intrinsics.checkNotNullExpressionValue(decodeResource2, "decodeResource(\n        …                        )");
                        DynamicLinksViewModel.this.proceed(context, decodeResource2, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                    } else {
                        try {
                            // Glide calls back with the loaded drawable, which is cast to
                            // BitmapDrawable to get its bitmap. The share starts only once the
                            // image arrives.
                            Glide.with(context).load(dynamicLinkModel.getThumbnail()).into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    Intrinsics.checkNotNullParameter(resource, "resource");
                                    DynamicLinksViewModel dynamicLinksViewModel = DynamicLinksViewModel.this;
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    Intrinsics.checkNotNullExpressionValue(bitmap, "resource as BitmapDrawable).bitmap");
                                    dynamicLinksViewModel.proceed(context, bitmap, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A failed thumbnail download falls back to the app logo, so
                                    // the share still happens.
                                    super.onLoadFailed(errorDrawable);
                                    Logger.log("Error downloading thumbnail");
                                    DynamicLinksViewModel dynamicLinksViewModel = DynamicLinksViewModel.this;
                                    Context shareContext = context;
                                    Bitmap decodeResource = BitmapFactory.decodeResource(shareContext.getResources(), R.drawable.app_logo);
                                    Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(\n        …                        )");
                                    dynamicLinksViewModel.proceed(shareContext, decodeResource, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                                }

                                // Left empty: the bitmap was already handed to proceed in
                                // onResourceReady, and this target keeps no reference to it.
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                        } catch (Exception e) {
                            // An exception thrown while starting the Glide load also falls back to
                            // the logo.
                            Logger.log(e.toString());
                            Bitmap decodeResource3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                            Intrinsics.checkNotNullExpressionValue(decodeResource3, "decodeResource(\n        …                        )");
                            DynamicLinksViewModel.this.proceed(context, decodeResource3, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                        }
                    }
                } else {
                    Logger.log(String.valueOf(task.getException()));
                    Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
                }
            }).addOnFailureListener(it -> {
                // Called for a failed task in addition to the completion listener above; it logs
                // the error and shows the same toast text.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(it, "it");
                Logger.log(it.toString());
                Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
            }).addOnCanceledListener(() -> Logger.log("Cancelled"));
    }

    /**
     * Only checks that the application isn't null and passes it to CustomViewModel, whose
     * getApplication proceed relies on.
     */
    public DynamicLinksViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
