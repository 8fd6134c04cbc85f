package com.tornevo.core.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.listeners.CallbackDispatcher2;
import app.listeners.ClickDelegate;
import app.listeners.ClickDispatcher5;
import app.ui.binding.ActivityUploadImageBinding;
import app.views.AnswerView;
import kotlin.Pair;
import logging.Logger;
import utils.AppUtils;

/**
 * Picks a photo from the camera or the gallery, crops it, previews it and uploads it for an
 * instant doubt. On a successful upload the image URL goes to InstantDoubtsActivity.
 */
public class UploadImageActivity extends app.listeners.PurchaseActivity implements AnswerView {
    public ActivityUploadImageBinding binding;
    public InstantDoubtsViewModel viewModel;
    public final int compressQuality = 70;
    public final double maxPixelArea = 300000;

    /** The picked or captured photo, before cropping. */
    public Uri imageUri;

    /** The cropped photo, opened for the upload. */
    public InputStream inputStream;

    /** The file the camera writes into. */
    public String currentPhotoPath;

    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Uri> takePicture;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityUploadImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);

        // Registered before the activity is started, as registerForActivityResult requires.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.upload.CallbackDispatcher(this, 4));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 3));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.callbacks.CallbackDispatcher(this, 4));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            // The camera wrote into currentPhotoPath; that file is cropped.
            if (success && currentPhotoPath != null && currentPhotoPath.length() > 0) {
                imageUri = Uri.fromFile(new File(currentPhotoPath));
                startCrop(imageUri);
            } else {
                Toast.makeText(this, "Failed to take a photo", Toast.LENGTH_SHORT).show();
            }
        });

        binding.takePhoto.setOnClickListener(new ClickDispatcher5(this, 17));
        binding.pickFromGallery.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(com.tornevo.mahesh_guruji.R.string.select_image)));
        });
        binding.upload.setOnClickListener(new ClickDelegate(this, 16));

        // The storage result then asks for the camera permission when it is missing.
        if (!AppUtils.hasStoragePermission(this)) {
            AppUtils.requestStoragePermission(storagePermission);
        } else if (!AppUtils.hasCameraPermission(this)) {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    public final void startCrop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        options.H = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent cropIntent = new Intent();
        cropIntent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Turns the picked photo upright as its EXIF orientation of imageUri asks. A photo without
     * that tag, or one that can't be read, comes back unchanged.
     */
    public final Bitmap prepareBitmap(Bitmap bitmap) {
        if (imageUri == null || Build.VERSION.SDK_INT < 24) {
            return bitmap;
        }
        int degrees = 0;
        try (InputStream stream = getContentResolver().openInputStream(imageUri)) {
            if (stream != null) {
                int orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
        } catch (Exception e) {
            Logger.log("Exif - " + e.getMessage());
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Encodes the bitmap as Base64 JPEG, first shrinking it when its area exceeds
     * activity.maxPixelArea. Returns the encoded text and the bitmap that was encoded.
     */
    public static Pair compressBitmap(UploadImageActivity activity, Bitmap bitmap, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double pixelArea = width * height;
        if (pixelArea > activity.maxPixelArea) {
            // Both sides scale by the square root of the area ratio, keeping the aspect ratio.
            double scaleFactor = Math.sqrt(activity.maxPixelArea / pixelArea);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scaleFactor), (int) (height * scaleFactor), true);
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        String encoded = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        return new Pair(encoded, bitmap);
    }

    /**
     * Writes the bitmap into the MediaStore images collection under a time-based
     * "Compressed_<millis>" title and returns the URI of the new entry.
     */
    public final Uri saveToUri(Bitmap bitmap) {
        ContentResolver contentResolver = getContentResolver();
        String title = "Compressed_" + System.currentTimeMillis();
        return Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, null).toString());
    }

    /**
     * The cropped photo is shown in the preview and kept open as the stream that the upload
     * button sends.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            closeInputStream();
            try {
                inputStream = getContentResolver().openInputStream(result.getUri());
            } catch (FileNotFoundException e) {
                Toast.makeText(this, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.previewImage.setImageURI(result.getUri());
            binding.pickerLayout.setVisibility(View.GONE);
            binding.previewLayout.setVisibility(View.VISIBLE);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(this, "Could not crop the image", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        closeInputStream();
        super.onDestroy();
    }

    private void closeInputStream() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                Logger.log("Close - " + e.getMessage());
            }
            inputStream = null;
        }
    }

    @Override
    public final void onUploadResult(boolean isSuccess, String message, Object imageUrl) {
        // On success the image URL goes to InstantDoubtsActivity and this screen closes.
        if (isSuccess) {
            Intent intent = new Intent(this, InstantDoubtsActivity.class);
            intent.putExtra("imageUrl", (String) imageUrl);
            startActivity(intent);
            finish();
        } else {
            Logger.log(message);
            Toast.makeText(this, "Failed to Upload Image", Toast.LENGTH_SHORT).show();
        }
    }

    // This screen only uploads; answers and similar questions are shown by InstantDoubtsActivity.
    @Override
    public final void setAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel) {
    }

    @Override
    public final void setSimilarQuestions(InstantDoubtsData data) {
    }

    public static final int DEFAULT_CODE = 0, DEFAULT_FLAG = 0;
}
