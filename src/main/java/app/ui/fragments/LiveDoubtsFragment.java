/*
 * Runs a doubt-image screen whose child views are bound by hand in onCreateView, which fails fast
 * when any required view is missing. onViewCreated reads the isPurchased argument to lock or
 * unlock the layout, registers two permission launchers, a camera capture launcher and a generic
 * activity-result launcher, asks for storage permission and wires the buttons. A crop result that
 * arrives in onActivityResult is decoded, shown in place of the option buttons and stored as
 * Base64 in preferences. compressBitmap and saveCompressedBitmap are helpers that shrink and
 * encode a bitmap or write it to the device's image store.
 */
package app.ui.fragments;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.mahesh_guruji.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.binding.LiveDoubtsBinding;
import kotlin.Pair;
import androidx.activity.result.contract.ActivityResultContracts;
import app.listeners.ClickDispatcher3;
import app.listeners.MultiCallback;
import app.listeners.ResultCallback;
import app.upload.CallbackDispatcher;
import utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class LiveDoubtsFragment extends BaseFragment {

    public static final int DEFAULT_MODE = 0;

    public LiveDoubtsBinding binding;
    /**
     * JPEG quality on the 0–100 scale, read by saveCompressedBitmap; compressBitmap takes its
     * quality as a parameter instead.
     */
    public final int compressQuality = 70;
    /**
     * Upper bound on width × height in pixels; compressBitmap scales any larger bitmap down to
     * roughly this area.
     */
    public final double maxPixelArea = 300000;

    public Uri imageUri;

    public String imagePath;

    public String purchasedFlag;


    /**
     * Raw map whose only use here is being emptied in onDestroyView.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * Returns a Pair of the Base64 JPEG text and the bitmap that was actually encoded: a new
     * scaled copy when the input is over maxPixelArea, otherwise the input itself. The fragment is
     * passed in only so maxPixelArea can be read, which lets the method be static.
     */
    public static Pair compressBitmap(LiveDoubtsFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream();

            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            double pixelArea = width * height;
            if (pixelArea > fragment.maxPixelArea) {
                // Both sides shrink by the same factor, so the area shrinks by its square and the
                // aspect ratio is kept. Example: 1200×1000 = 1,200,000 px gives sqrt(0.25) = 0.5
                // and 600×500 = 300,000. The int casts truncate, so results can fall just under
                // the bound: 1000×1000 gives about 0.5477 and 547×547 = 299,209.
                double scaleFactor = Math.sqrt(fragment.maxPixelArea / pixelArea);
                int newWidth = (int) (width * scaleFactor);
                int newHeight = (int) (height * scaleFactor);

                // Passing true turns on filtering, which smooths the downscaled pixels.
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            }

            try {
                if ((Object) fileOutputStream instanceof FileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            byte[] byteArray = fileOutputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output, so the text for any but tiny
            // images spans several lines.
            String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

            return new Pair(encoded, bitmap);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Writes the bitmap into the device's MediaStore image collection and returns the URI of the
     * new entry. requireActivity throws when the fragment is detached, so this may only be called
     * while attached.
     */
    public final Uri saveCompressedBitmap(Bitmap bitmap) {
        ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fileOutputStream);

        ContentResolver contentResolver = requireActivity().getContentResolver();
        // Titles carry the current time in milliseconds, so saves made in different milliseconds
        // get different titles.
        String title = "Compressed_" + System.currentTimeMillis();
        String description = null;
        Bitmap scaledBitmap = bitmap;

        // insertImage hands back the new entry's URI as text, which is parsed back into a Uri
        // here.
        Uri path = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, scaledBitmap, title, description).toString());
        return path;
    }

    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<Uri> pickImageLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, (Intent) data);
        // result of the image cropper
        if (requestCode == 203) {
            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            // Only two result codes are acted on: 204 shows a crop-failure toast, and -1
            // (Activity.RESULT_OK) loads the cropped image; any other code, such as a cancel,
            // changes nothing.
            switch (resultCode) {
                case 204:
                    Objects.requireNonNull(result);
                    Toast.makeText(requireContext(), "Could not crop the image", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    // The preview takes the place of the option buttons, so the user sees the crop
                    // instead of the capture choices.
                    binding.preview.setVisibility(View.VISIBLE);
                    binding.optionsLayout.setVisibility(View.GONE);

                    InputStream inputStream;
                    try {
                        inputStream = requireActivity().getContentResolver().openInputStream(result.getUri());
                    } catch (FileNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException ignored) {
                        // the bitmap is already decoded
                    }

                    binding.previewImage.setImageBitmap(bitmap);

                    String base64 = AppUtils.bitmapToBase64(bitmap);
                    // apply() writes in the background; each successful crop replaces the previous
                    // value under this same key.
                    preferences.edit().putString("SAVED_IMAGE_BASE64", base64).apply();
                    break;
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id always names the view being checked, so
        // the first missing one drops out of the nesting and reaches the exception below with its
        // own name.
        View view = getLayoutInflater().inflate(R.layout.fragment_live_doubts, null, false);
        int id = R.id.bottom_layout;
        // bottom_layout has to be present, but unlike the others it is not passed into the
        // binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_layout) != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
            if (layout != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.options_layout);
                    if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            id = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.preview);
                            if (preview != null) {
                                id = R.id.preview_image;
                                ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.preview_image);
                                if (previewImage != null) {
                                    id = R.id.retry;
                                    Button retry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.retry);
                                    if (retry != null) {
                                        id = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.take_photo);
                                        if (takePhoto != null) {
                                            id = R.id.upload;
                                            Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upload);
                                            if (upload != null) {
                                                // The cast requires the layout's root view to be a
                                                // RelativeLayout.
                                                RelativeLayout root = (RelativeLayout) view;
                                                this.binding = new LiveDoubtsBinding(root, layout, lock, optionsLayout,
                                                        pickFromGallery, preview, previewImage, retry, takePhoto, upload);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            purchasedFlag = requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // missing arguments leave the fragment unlocked
        }
        // isLocked reads purchasedFlag, so the argument must be read first. Locked shows the lock
        // icon and dims the layout to 60% opacity; unlocked hides the icon and restores full
        // opacity.
        if (isLocked()) {
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(0.6F);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1.0F);
        }

        // Each launcher pairs a contract with a callback object built from this fragment and an
        // int. Because registration happens here, a new set is registered every time the view is
        // created.
        ActivityResultLauncher storageLauncher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 4));
        this.readStoragePermission = storageLauncher;

        ActivityResultLauncher cameraLauncher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), new MultiCallback(this, 3));
        this.cameraPermissionLauncher = cameraLauncher;

        ActivityResultLauncher pickLauncher = this.registerForActivityResult(
                new ActivityResultContracts.TakePicture(), new app.ui.ResultCallback(this, 6));
        this.pickImageLauncher = pickLauncher;

        ActivityResultLauncher imageLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 8));
        this.activityLauncher = imageLauncher;


        // Uses the storage launcher assigned just above, so it must stay after that registration;
        // the permission answer arrives at that launcher's ResultCallback.
        AppUtils.requestStoragePermission(this.readStoragePermission);

        // The button listeners are built the same way, from this fragment and an int.
        binding.takePhoto.setOnClickListener(new OnClickDispatcher(this, 1));
        binding.pickFromGallery.setOnClickListener(new ActionClickListener(this, 4));

        binding.retry.setOnClickListener(new ClickDispatcher3(this, 18));
        binding.upload.setOnClickListener(new PaymentOptionClickListener(this, 0));
    }

    /**
     * True only when purchasedFlag is exactly "0"; null, empty, "1" or any other value leaves the
     * screen unlocked.
     */
    public final boolean isLocked() {
        return !AppUtils.isNullOrEmpty(purchasedFlag) && Objects.equals(purchasedFlag, "0");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied along with the view, so nothing in it lives past the view that filled it.
        this.cache.clear();
    }
}
