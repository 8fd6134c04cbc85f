/*
 * Handles attaching an image on a screen that can be shown as locked, and keeps a Base64 copy of
 * the cropped result. onCreateView builds the view binding from required child views.
 * onViewCreated then reads the purchase flag, shows or dims the lock state, registers the
 * permission, camera and crop launchers, and wires the four buttons to dispatcher listeners. A
 * crop result arriving in onActivityResult with request code 203 fills the preview and stores the
 * image in preferences. compressBitmap and saveBitmapToGallery are helpers that re-encode a bitmap
 * as JPEG.
 */
package app.ui.fragments;

import android.app.Activity;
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

import app.callbacks.CallbackDispatcher2;
import app.callbacks.UiEventDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import app.listeners.MultiCallback;
import app.listeners.ResultCallback;
import app.ui.binding.DoubtsFragmentBinding;
import utils.AppUtils;
import com.tornevo.mahesh_guruji.R;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Pair;

public final class ImageUploadFragment extends BaseFragment {

    /**
     * Set only in onCreateView, and every other method here reaches views through it, so it must
     * exist before onViewCreated runs.
     */
    public DoubtsFragmentBinding binding;
    /**
     * Assigned in onViewCreated and handed at once to AppUtils.requestStoragePermission.
     */
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    /**
     * Registered with the StartActivityForResult contract, and its results go to a MultiCallback
     * bound to this fragment.
     */
    public ActivityResultLauncher<Intent> cropLauncher;
    /**
     * Registered with the TakePicture contract, so launching it takes the Uri the camera should
     * write the photo to.
     */
    public ActivityResultLauncher<Uri> takePhotoLauncher;
    public Uri imageUri;
    public String takePhotoPath;
    public String savedImageBase64;
    /**
     * Raw purchase flag from the fragment arguments; isLocked treats exactly the string "0" as
     * locked.
     */
    public String isPurchased;

    /**
     * Raw map that is emptied in onDestroyView.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    /** JPEG compression quality: 0–100 (higher = better quality, larger size) */
    public final int jpegQuality = 70;

    /** Maximum total pixels after scaling (width × height). */
    public final double maxPixels = 300_000d;

    public static final int NO_FLAG = 0;


    /**
     * Static helper that reads only maxPixels from the given fragment. When the pixel count
     * exceeds it, both sides are multiplied by sqrt(maxPixels / pixels), which keeps the aspect
     * ratio. For example, 1000×600 = 600,000 pixels gives a scale of about 0.7071 and a size of
     * 707×424 = 299,768 pixels. The bitmap is then JPEG-compressed at the given quality and
     * Base64-encoded with Base64.DEFAULT, which inserts line breaks. The Pair holds that string
     * first and the possibly scaled bitmap second.
     */
    public static Pair compressBitmap(
            ImageUploadFragment fragment,
            Bitmap bitmap,
            int jpegQuality) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double totalPixels = width * height;

        if (totalPixels > fragment.maxPixels) {
            // Calculate scale factor so area fits within maxPixels
            double scale = Math.sqrt(fragment.maxPixels / totalPixels);
            // The int casts truncate, which can only lower the area, so the scaled size stays at
            // or under maxPixels.
            int newWidth = (int) (width * scale);
            int newHeight = (int) (height * scale);

            // Passing true turns on filtering while scaling, for smoother downsized output.
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos);
        } else {
            // No resizing needed
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos);
        }

        byte[] byteArray = baos.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return new Pair<>(encoded, bitmap);
    }

    /**
     * Adds the bitmap to the device's image MediaStore under a title made of "Compressed_" plus
     * the current time in milliseconds. It returns the content string from insertImage parsed as a
     * Uri.
     */
    public final Uri saveBitmapToGallery(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos);

        ContentResolver cr = requireActivity().getContentResolver();

        // Insert the image into the MediaStore
        String imageUrl = MediaStore.Images.Media.insertImage(
                cr,
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null // optional description
        );

        // Convert String to Uri
        Uri uri = Uri.parse(imageUrl.toString());

        return uri;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 203) { // 203 = crop image request
            // Read before the resultCode check; the RESULT_OK and error branches use it.
            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            // On success the options row is hidden and the preview shown before the cropped file
            // is read back.
            if (resultCode == Activity.RESULT_OK) {

                binding.preview.setVisibility(View.VISIBLE);
                binding.optionsLayout.setVisibility(View.GONE);

                InputStream inputStream = null;
                try {
                    // Opens the cropped image by the Uri in the crop result; a missing file is
                    // rethrown unchecked through sneakyThrow, so this override need not declare
                    // it.
                    inputStream = requireActivity().getContentResolver()
                            .openInputStream(result.getUri());
                } catch (FileNotFoundException e) {
                    throw sneakyThrow(e);
                }
                // The stream is decoded before it is closed, and a failure while closing is
                // ignored because the bitmap is already in memory.
                Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
                binding.previewImage.setImageBitmap(selectedImage);

                // The Base64 form is saved with apply(), which writes in the background, under the
                // key SAVED_IMAGE_BASE64 so it persists beyond this view.
                preferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(selectedImage)).apply();

            } else if (resultCode == 204) {
                Objects.requireNonNull(result);
                Toast.makeText(requireContext(), "Could not crop the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments; isPurchased must be set here
        // because isLocked reads it on the next line.
        isPurchased = requireArguments().getString("isPurchased");


        // A locked screen shows the lock icon and draws the content layout at 60% opacity;
        // unlocked shows it fully opaque with no icon.
        if (isLocked()) {
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(0.6f);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1.0f);
        }

        // All four launchers are registered here, which AndroidX permits only before the fragment
        // is started; onViewCreated runs before onStart. Each result goes to a callback object
        // bound to this fragment with a fixed integer.
        ActivityResultLauncher launcher =
                registerForActivityResult(
                        new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                        new UiEventDispatcher(this, 5)
                );

        this.readStoragePermission = launcher;

        ActivityResultLauncher launcher2 = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new CallbackDispatcher2(this, 3)
        );

        this.cameraPermission = launcher2;

        ActivityResultLauncher takeLauncher =
                registerForActivityResult(
                        new androidx.activity.result.contract.ActivityResultContracts.TakePicture(),
                        new ResultCallback(this, 2)
                );

        takePhotoLauncher = takeLauncher;


        ActivityResultLauncher launcher4 =
                registerForActivityResult(
                        new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                        new MultiCallback(this, 2)
                );

        cropLauncher = launcher4;


        // Runs once the launchers exist, so any permission answer from this launcher reaches the
        // UiEventDispatcher registered above.
        AppUtils.requestStoragePermission(readStoragePermission);


        // --------------------------- TAKE PHOTO
        binding.takePhoto.setOnClickListener(new ClickDispatcher6(this, 29));



        // --------------------------- PICK FROM GALLERY
        binding.pickFromGallery.setOnClickListener(new DispatchingClickListener(this, 23));

        // ---------------------------- RETRY
        binding.retry.setOnClickListener(new ClickDispatcher2(this, 27));

        // ---------------------------- UPLOAD
        binding.upload.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container layout params are not applied, and the root must
        // be a RelativeLayout because it is cast below.
        View view = getLayoutInflater()
                .inflate(R.layout.fragment_course_instant_doubts, null, false);
        // missingId always holds the id being checked, so when a lookup returns null the exception
        // names that view. bottom_layout is required but is not kept in the binding.
        int missingId = R.id.bottom_layout;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_layout) != null) {
            missingId = R.id.layout;
            LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
            if (layout != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.options_layout);
                    if (optionsLayout != null) {
                        missingId = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            missingId = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.preview);
                            if (preview != null) {
                                missingId = R.id.preview_image;
                                ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.preview_image);
                                if (previewImage != null) {
                                    missingId = R.id.retry;
                                    Button retry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.retry);
                                    if (retry != null) {
                                        missingId = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.take_photo);
                                        if (takePhoto != null) {
                                            missingId = R.id.upload;
                                            Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.upload);
                                            if (upload != null) {
                                                // The binding is built and the root returned only
                                                // when all ten lookups succeed.
                                                RelativeLayout root = (RelativeLayout) view;
                                                this.binding = new DoubtsFragmentBinding(root, layout, lock,
                                                        optionsLayout, pickFromGallery, preview, previewImage, retry,
                                                        takePhoto, upload);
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
        // Reached when any required child is absent; getResourceName gives the full resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the map together with the view, while the fragment instance itself may remain.
        cache.clear();
    }

    /**
     * True only when isPurchased is exactly "0"; null, empty or any other value counts as
     * unlocked.
     */
    public final boolean isLocked() {
        return !AppUtils.isNullOrEmpty(isPurchased) && "0".equals(isPurchased);
    }

    /** Rethrows a checked exception without wrapping or declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
