/*
 * Lets the user pick, crop and preview an identity image. onCreate inflates the layout, checks
 * that each required child view exists, builds the binding and sets up the toolbar. It also
 * registers four activity-result launchers and wires four click listeners that route taps back
 * into this activity. The crop screen's outcome arrives in onActivityResult, which stores the
 * cropped URI in imageUri, shows it in the binding's icon and reverses the visibility pair that
 * onCreate set. The listener callbacks map onto the base class's progress dialog or onto finishing
 * the activity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MathViewHolder;
import app.ui.binding.ToolbarBinding;
import callbacks.CloseListener;
import listener.AadharUploadListener;

import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.tornevo.mahesh_guruji.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.CallbackDispatcher2;

import app.listeners.ButtonClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.MultiCallback;
import app.listeners.PurchaseActivity;
import app.listeners.ResultCallback;
import app.listeners.SwitchClickListener;
import app.listeners.ClickDispatcher2;

import logging.Logger;

import androidx.core.content.res.ResourcesCompat;

/**
 * All fields are public; binding and the launchers are assigned in onCreate, and imageUri is null
 * from onCreate until a crop succeeds.
 */
public final class AadharActivity extends PurchaseActivity implements CloseListener, AadharUploadListener {
   public static final int DEFAULT_INDEX = 0;
   public ActivityResultLauncher<String> cameraPermissionLauncher;
   public ActivityResultLauncher<Intent> cropResultLauncher;
   public ActivityResultLauncher<String> galleryLauncher;
   public Uri imageUri;
   public ActivityResultLauncher<Uri> photoCaptureLauncher;
   public String photoPath;
   public MathViewHolder binding;
   public UserProfileViewModel userProfileViewModel;

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The superclass runs first, so the base class still sees every result before the crop
      // check.
      super.onActivityResult(requestCode, resultCode, data);
      // 203 is the request code of the crop screen
      if (requestCode == 203) {
         CropImageView.CropResult result = CropImage.getActivityResult(data);
         // -1 is Activity.RESULT_OK; any other code except the crop error code, such as a cancel,
         // leaves imageUri and the preview as they were.
         if (resultCode == -1) {
            ((RelativeLayout) this.binding.group).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.container).setVisibility(View.GONE);
            // Storing the URI and showing it from the same value keeps imageUri and the displayed
            // image pointing at the same cropped file.
            Uri uri = result.getUri();
            this.imageUri = uri;
            this.binding.icon.setImageURI(uri);
         } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(this, "Could not crop the image", Toast.LENGTH_SHORT).show();
         }
      }

   }

   /**
    * Both close and onSuccess end the screen by finishing the activity.
    */
   @Override
   public final void close() {
      this.finish();
   }

   @Override
   public final void showProgress() {
      // Delegates to the progress dialog helpers inherited from PurchaseActivity.
      this.showLoadingDialog();
   }

   @Override
   public final void hideProgress() {
      this.dismissProgressDialog();
   }

   @Override
   public final void onSuccess() {
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(R.layout.activity_aadhar, null, false);
      // viewId is updated just before each lookup, so when a lookup returns null it already names
      // the first missing view and control falls through the nested ifs to the throw at the end.
      int viewId = R.id.bottom_layout;
      // bottom_layout only has to exist; its reference is not passed to the binding.
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
      if (bottomLayout != null) {
         viewId = R.id.options_layout;
         LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.options_layout);
         if (optionsLayout != null) {
            viewId = R.id.pick_from_gallery;
            ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(view, R.id.pick_from_gallery);
            if (pickFromGallery != null) {
               viewId = R.id.preview;
               RelativeLayout preview = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.preview);
               if (preview != null) {
                  viewId = R.id.preview_image;
                  ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.preview_image);
                  if (previewImage != null) {
                     viewId = R.id.retry;
                     Button retry = (Button) ViewBindings.findChildViewById(view, R.id.retry);
                     if (retry != null) {
                        viewId = R.id.submit;
                        Button submit = (Button) ViewBindings.findChildViewById(view, R.id.submit);
                        if (submit != null) {
                           viewId = R.id.take_photo;
                           ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(view, R.id.take_photo);
                           if (takePhoto != null) {
                              viewId = R.id.toolbar;
                              View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                              if (toolbarView != null) {
                                 ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                 LinearLayout root = (LinearLayout) view;
                                 // Argument order must match the MathViewHolder constructor; the
                                 // root LinearLayout becomes the content view.
                                 this.binding = new MathViewHolder(root, optionsLayout, pickFromGallery, preview, previewImage, retry, submit, takePhoto, toolbarBinding);
                                 this.setContentView(root);
                                 // The Toolbar inside the bound toolbar layout becomes the action
                                 // bar; a missing action bar is only logged, and the screen still
                                 // loads.
                                 this.setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.content).titleView);
                                 if (this.getSupportActionBar() != null) {
                                    ActionBar actionBar = this.getSupportActionBar();
                                    actionBar.setTitle("");
                                    actionBar = this.getSupportActionBar();
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    actionBar = this.getSupportActionBar();
                                    actionBar.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                    actionBar = this.getSupportActionBar();
                                    actionBar.setHomeButtonEnabled(true);
                                 } else {
                                    Logger.log("TOOLBAR NULL");
                                 }

                                 // The provider is scoped to this activity, so the same view model
                                 // instance survives configuration changes.
                                 this.userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
                                 // AndroidX requires registerForActivityResult before the activity
                                 // reaches STARTED, which is why all four launchers are registered
                                 // here in onCreate.
                                 this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 1));
                                 this.cameraPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
                                 this.photoCaptureLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new MultiCallback(this, 0));
                                 this.cropResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.ui.ResultCallback(this, 1));
                                 ((RelativeLayout) this.binding.group).setVisibility(View.GONE);
                                 ((LinearLayout) this.binding.container).setVisibility(View.VISIBLE);
                                 // Clears any selection so the screen starts with no image and
                                 // shows the placeholder set below.
                                 this.imageUri = null;
                                 this.photoPath = "";
                                 ImageView icon = this.binding.icon;
                                 Resources resources = this.getResources();
                                 // newTheme returns an empty theme, not the activity's theme, so
                                 // the placeholder drawable is resolved without the activity's
                                 // theme attributes.
                                 Resources.Theme theme = this.getResources().newTheme();
                                 icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                                 ((ImageButton) this.binding.badge).setOnClickListener(new DispatchingClickListener(this, 0));
                                 ((ImageButton) this.binding.divider).setOnClickListener(new SwitchClickListener(this, 0));
                                 // Each click listener gets this activity and index 0 and calls
                                 // back into it.
                                 this.binding.button.setOnClickListener(new ClickDispatcher2(this, 0));
                                 ((Button) this.binding.spacer).setOnClickListener(new ButtonClickListener(this, 0));
                                 // Returning here skips the error path, which runs only when some
                                 // lookup failed.
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns viewId into its package-qualified name; for example, a missing
      // take_photo view gives "Missing required view with ID: " followed by that name.
      Resources viewResources = view.getResources();
      String resourceName = viewResources.getResourceName(viewId);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }
}
