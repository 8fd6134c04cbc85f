/*
 * Runs a video-doubt screen built on a NestedScrollView layout whose child views are bound by hand
 * in onCreateView, failing fast when any required view is missing. onViewCreated reads the
 * isPurchased argument to lock or unlock the layout, registers two permission launchers, a camera
 * capture launcher and a generic activity-result launcher, asks for storage permission and
 * attaches listeners to six buttons. When a crop result reaches onActivityResult, the image is
 * decoded, shown in place of the option buttons and kept as Base64 in preferences. compressBitmap
 * shrinks and encodes a bitmap; saveCompressedBitmap writes one to the device's image store.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.mahesh_guruji.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.binding.HomeBinding;
import kotlin.Pair;
import androidx.activity.result.contract.ActivityResultContracts;
import app.listeners.CallbackDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.MultiCallback;
import app.upload.CallbackDispatcher;
import utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class VideoDoubtFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    public HomeBinding binding;
    /**
     * JPEG quality on the 0–100 scale used by saveCompressedBitmap; compressBitmap is given its
     * quality by the caller.
     */
    public final int compressQuality = 70;
    public ActivityResultLauncher<String> readStoragePermission;
    /**
     * Ceiling on width × height in pixels; compressBitmap scales larger bitmaps down to about this
     * area.
     */
    public final double maxPixelArea = 300000;
    public String purchasedFlag;
    public Uri imageUri;

    public String imagePath;

    /**
     * Raw map that is only cleared here, when the view is destroyed.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * Returns a Pair of Base64 JPEG text and the bitmap that was encoded, either a scaled copy or
     * the original when it already fits. IOException is declared for the close call; unlike the
     * live-doubt version there is no surrounding try.
     */
    public static Pair compressBitmap(VideoDoubtFragment fragment, Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream();

        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double pixelArea = width * height;
        if (pixelArea > fragment.maxPixelArea) {
            // The same factor applies to width and height, so area scales by its square and the
            // proportions stay fixed. Example: 1600×1200 = 1,920,000 px gives sqrt(0.15625) =
            // 0.3953, so 632×474 = 299,568 after the int casts truncate.
            double scaleFactor = Math.sqrt(fragment.maxPixelArea / pixelArea);
            int newWidth = (int) (width * scaleFactor);
            int newHeight = (int) (height * scaleFactor);

            // Filtering is on, which gives a smoother downscale than nearest-pixel sampling.
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
        }

        if ((Object) fileOutputStream instanceof FileOutputStream) {
            fileOutputStream.close();
        }

        byte[] byteArray = fileOutputStream.toByteArray();
        // With Base64.DEFAULT the output contains line breaks, so callers get multi-line text for
        // most images.
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        return new Pair(encoded, bitmap);
    }


    /**
     * Stores the bitmap as a new image in the device's MediaStore and returns the URI it was
     * given. requireActivity throws when detached, so the fragment must be attached.
     */
    public final Uri saveCompressedBitmap(Bitmap bitmap) {
        ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fileOutputStream);

        ContentResolver contentResolver = requireActivity().getContentResolver();
        // The millisecond timestamp keeps titles apart for saves that happen in different
        // milliseconds.
        String title = "Compressed_" + System.currentTimeMillis();
        String description = null;
        Bitmap scaledBitmap = bitmap;

        // insertImage gives the URI back as a string, so it is parsed into a Uri before returning.
        Uri path = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, scaledBitmap, title, description).toString());
        return path;
    }

    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<Uri> pickImageLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, (Intent) data);
        // result of the image cropper
        if (requestCode == 203) {
            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            // 204 shows a crop-failure toast and -1 (Activity.RESULT_OK) loads the crop; other
            // codes, such as a cancel, fall through and leave the screen unchanged.
            switch (resultCode) {
                case 204:
                    Objects.requireNonNull(result);
                    Toast.makeText(requireContext(), "Could not crop the image", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    // The option buttons are hidden and the preview shown, so the crop takes their
                    // place on screen.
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
                            // The bitmap is already decoded at this point, so a failed close
                            // changes nothing.
                            inputStream.close();
                        }
                    } catch (IOException ignored) {
                    }

                    binding.previewImage.setImageBitmap(bitmap);

                    String base64 = AppUtils.bitmapToBase64(bitmap);
                    // Written in the background by apply(); a new crop overwrites the last one
                    // under the same key.
                    preferences.edit().putString("SAVED_IMAGE_BASE64", base64).apply();
                    break;
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The child views are checked one after another with id set to the current one, so the
        // first null lookup exits the nesting and the exception below names exactly that view.
        View view = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);
        int id = R.id.bottom_layout;
        // Unlike the live-doubt screen, bottom_layout is kept and passed into HomeBinding along
        // with how_to and my_doubts.
        LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.how_to;
            TextView howTo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.how_to);
            if (howTo != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    id = R.id.lock;
                    ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        id = R.id.my_doubts;
                        Button myDoubts = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.my_doubts);
                        if (myDoubts != null) {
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
                                                    Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.upload);
                                                    if (upload != null) {
                                                        // The layout's root has to be a NestedScrollView for
                                                        // this cast and for HomeBinding.
                                                        androidx.core.widget.NestedScrollView root = (androidx.core.widget.NestedScrollView) view;
                                                        this.binding = new HomeBinding(root, bottomLayout, howTo,
                                                                layout, lock, myDoubts, optionsLayout, pickFromGallery,
                                                                preview, previewImage, retry, takePhoto, upload);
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
            }
        }
        // Only reached after a failed lookup, when id is the resource id of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The argument read must come before isLocked, which depends on purchasedFlag.
            purchasedFlag = requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // missing arguments leave the fragment unlocked
        }
        // When locked, the lock icon appears and the layout drops to 60% opacity; when unlocked,
        // the icon is gone and opacity is back to full.
        if (isLocked()) {
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(0.6F);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1.0F);
        }

        // Each launcher combines a contract with a callback object built from this fragment and an
        // int; registering here means every new view gets a fresh set.
        ActivityResultLauncher storageLauncher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), new MultiCallback(this, 8));
        this.readStoragePermission = storageLauncher;

        ActivityResultLauncher cameraLauncher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), new app.ui.ResultCallback(this, 9));
        this.cameraPermissionLauncher = cameraLauncher;

        ActivityResultLauncher pickLauncher = this.registerForActivityResult(
                new ActivityResultContracts.TakePicture(), new CallbackDispatcher(this, 11));
        this.pickImageLauncher = pickLauncher;

        ActivityResultLauncher imageLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher2(this, 11));
        this.activityLauncher = imageLauncher;


        // Needs the storage launcher from the assignment above, so this call must stay after it;
        // the user's answer goes to that launcher's MultiCallback.
        AppUtils.requestStoragePermission(this.readStoragePermission);

        // All six buttons get listeners built from this fragment and an int, including how_to and
        // my_doubts, which exist only on this screen.
        binding.howTo.setOnClickListener(new ClickListener3(this, 3));
        binding.myDoubts.setOnClickListener(new OnClickDispatcher(this, 9));
        binding.takePhoto.setOnClickListener(new ActionClickListener(this, 11));

        binding.pickFromGallery.setOnClickListener(new ClickDispatcher3(this, 27));
        binding.retry.setOnClickListener(new PaymentOptionClickListener(this, 9));
        binding.upload.setOnClickListener(new PurchaseClickListener(this,8));
    }

    /**
     * Locked only when purchasedFlag equals "0"; a null, empty or any other value counts as
     * unlocked.
     */
    public final boolean isLocked() {
        return !AppUtils.isNullOrEmpty(purchasedFlag) && Objects.equals(purchasedFlag, "0");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so its entries do not outlast the view.
        this.cache.clear();
    }
}
