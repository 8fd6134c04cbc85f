/*
 * Drives a help screen where the user picks an issue from a spinner, may attach a photo, and sees
 * support buttons chosen by remote config, with name, email and phone filled from the session. A
 * photo starts at the upload button: a granted storage permission under code 10011 opens a chooser
 * dialog whose gallery and camera options go to dispatching listeners. launchCamera asks a camera
 * app to write issue.jpg and returns under 1888; onActivityResult then decodes the image, rotates
 * it by its EXIF orientation, shows it and keeps a JPEG Base64 copy in imageBase64. cameraImageUri
 * and rotationDegrees carry state from the launch to the result.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.CloseClickListener;
import app.ui.binding.DialogChooseImageBinding;
import app.ui.binding.FragmentHelpLayoutBinding;

import callbacks.PermissionResultListener;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import logging.Logger;
import utils.AppUtils;

public class HelpFragment extends BaseFragment implements PermissionResultListener {

    public FragmentHelpLayoutBinding binding;
    public HelpViewModel viewModel;
    public ProgressDialog progressDialog23;
    public Dialog imageDialog;
    /**
     * Set by launchCamera to the file the camera writes, and read by onActivityResult for code
     * 1888; it is null when storage was not mounted at launch.
     */
    public Uri cameraImageUri;
    /**
     * Rotation in degrees, one of 0, 90, 180 or 270, applied to the decoded bitmap;
     * onActivityResult sets it again before using it.
     */
    public int rotationDegrees;
    public HelpFragment helpFragment;
    /**
     * Taken from the paymentFailed argument; when true the spinner starts on the first real issue
     * instead of the prompt.
     */
    public boolean paymentFailed;

    /**
     * Spinner items: index 0 is the select-issue prompt, and the rest come from the issue_list
     * array resource.
     */
    public final ArrayList<String> issueList = new ArrayList<>();
    /**
     * Holds the last loaded image as a JPEG at quality 100, Base64 encoded on one line; each
     * successful load replaces it.
     */
    public String imageBase64 = "";

    /**
     * Starts a capture that writes to issue.jpg at the root of external storage and returns under
     * request code 1888; if storage is not mounted it only shows a toast.
     */
    public final void launchCamera() {
        // Cleared first, so that a URI from an earlier capture is not reused when this launch does
        // not go ahead.
        cameraImageUri = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)
                && !Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File sdDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            rotationDegrees = 0;
            try {
                // Orientation is read from whatever issue.jpg exists at this moment; if it cannot
                // be read, the catch logs the error and rotationDegrees stays 0.
                ExifInterface exif = new ExifInterface(sdDir.getAbsolutePath());
                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Maps EXIF rotation tags to degrees, e.g. ORIENTATION_ROTATE_90 gives 90;
                // mirrored or unknown tags fall to the default of 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotationDegrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotationDegrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotationDegrees = 270;
                        break;
                    default:
                        rotationDegrees = 0;
                }
                Logger.debug("Rotate Choose  : %s", rotationDegrees);
            } catch (IOException e) {
                Logger.debug("Rotation Error :%s", e.getMessage());
                e.printStackTrace();
            }
            // EXTRA_OUTPUT makes the camera app save the full image to this file; the file URI
            // depends on the VM policy set in onViewCreated.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(sdDir));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraImageUri = Uri.fromFile(sdDir);
            // onActivityResult matches this code to take the camera branch and read from
            // cameraImageUri.
            startActivityForResult(intent, 1888);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a dialog offering gallery and camera; each option's click goes to a dispatcher
     * listener that is given this fragment and an index.
     */
    public final void showImageChooser() {
        @SuppressLint("InflateParams") DialogChooseImageBinding binding24 = DialogChooseImageBinding.inflate(LayoutInflater.from(getContext()), null, false);
        imageDialog = new Dialog(getActivity());
        // No title and a transparent window background let the inflated layout's own shape stand
        // as the whole dialog.
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        imageDialog.setContentView(binding24.getRoot());
        imageDialog.show();

        binding24.galleryOption.setOnClickListener(new OnClickDispatcher(this, 0));

        binding24.cameraOption.setOnClickListener(new DispatchingClickListener(this, 26));
    }

    /**
     * Handles both image sources, camera under 1888 and gallery under 1; only RESULT_OK is
     * processed, and the loaded image is shown in both image views before being encoded.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // These run before the request code is checked, so any result, cancelled ones too, hides
        // image and shows newImage.
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.VISIBLE);
        Logger.debug("onActivityResult");

        if (((requestCode == 1888) || (requestCode == 1)) && (resultCode == Activity.RESULT_OK)) {
            Uri imageUri = null;
            if (data != null && requestCode == 1) imageUri = data.getData();
            else Logger.debug("Image Null");
            // A camera result uses cameraImageUri; a gallery result keeps the URI from the result
            // Intent.
            if (requestCode == 1888 && cameraImageUri != null) {
                imageUri = cameraImageUri;
                // Camera images take their rotation from the EXIF data of the written file, while
                // gallery images are shown with rotation 0.
                rotationDegrees = readRotation(cameraImageUri.getPath());
            } else {
                rotationDegrees = 0;
                Logger.debug("Image Null 2");
            }

            Bitmap bitmap = null;
            // With a null URI no stream is opened; try-with-resources skips closing a null
            // resource, decodeStream returns null for it, and nothing is shown.
            try (InputStream in = imageUri == null ? null : getActivity().getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegrees);
                Logger.debug("Rotate : %s", rotationDegrees);
                if (bitmap != null)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                Logger.debug("CatchActivityResult%s", e.getMessage());
            }
            if (bitmap != null) {
                binding.image.setImageBitmap(bitmap);
                binding.newImage.setImageBitmap(bitmap);
                Logger.debug("ImageLoadedDone Loading Image");
                try {
                    // The bitmap is read back from the view's drawable, which is the rotated
                    // bitmap set just above, and is compressed as JPEG at quality 100.
                    Bitmap img = ((BitmapDrawable) binding.image.getDrawable()).getBitmap();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    img.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] imgBytes = baos.toByteArray();
                    // NO_WRAP keeps the whole string on one line, with no line break inserted
                    // every 76 characters.
                    imageBase64 = Base64.encodeToString(imgBytes, Base64.NO_WRAP);
                    Logger.debug(imageBase64);
                } catch (Exception e) {
                    Logger.debug("OnActivityResultException : %s", e.toString());
                }
            }
        } else {
            Logger.debug("ErrorOccurredActivityResult");
        }
    }

    /**
     * Returns 90, 180 or 270 for the matching EXIF orientation of the file at path, and 0 for any
     * other tag or when the file cannot be read.
     */
    private int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (IOException e) {
            Logger.debug("Rotation Error :%s", e.getMessage());
        }
        return 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        // The binding is kept in a field because onViewCreated and onActivityResult reach the
        // views through it.
        binding = FragmentHelpLayoutBinding.inflate(getLayoutInflater(), parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        // Code 10011 comes from the upload button: a grant opens the chooser, and a denial or an
        // empty result shows a toast.
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageChooser();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 10012) {
            // Under 10012 the camera is launched whatever the grant result holds.
            launchCamera();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The provider is scoped to this fragment, so the view model is kept for as long as the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(HelpViewModel.class);

        // An empty VM policy lets file:// URIs be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        helpFragment = this;
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // getBoolean falls back to false when the key is absent, and the catch also falls
                // back to false.
                paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                paymentFailed = false;
            }
        }

        // Both image views stay hidden until an image result arrives.
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(getActivity());

        // Cleared first, so that creating the view again does not add the prompt and the issues a
        // second time.
        issueList.clear();
        issueList.add(getActivity().getResources().getString(R.string.select_issue));
        issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        ArrayAdapter<String> issueAdapter = new ArrayAdapter<String>(
                getActivity(), R.layout.spinner_item, issueList) {

            @Override
            public boolean isEnabled(int position) {
                // Position 0 is the prompt; disabling it stops it being picked from the dropdown,
                // though it still shows as the first selection.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) dropDownView;
                // The prompt gets the hint colour and real issues get dark blue, so the prompt
                // reads as a placeholder.
                if (position == 0)
                    tv.setTextColor(getActivity().getResources().getColor(R.color.hint_color));
                else
                    tv.setTextColor(getActivity().getResources().getColor(R.color.dark_blue));
                return dropDownView;
            }
        };
        issueAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.categorySpinner.setAdapter(issueAdapter);

        if (paymentFailed) {
            // Index 1 is the first entry of issue_list, since index 0 holds the prompt.
            binding.categorySpinner.setSelection(1);
        }

        binding.submitIssue.setOnClickListener(new CloseClickListener(this, 23));

        // Asks for the photos permission; once it is given (at once, if it was given before), the result under 10011
        // offers the gallery and the camera.
        binding.uploadImage.setOnClickListener(v -> requestPermissions(new String[]{AppUtils.storagePermission()}, 10011));

        // WhatsApp support shows by default while config is not loaded; the other three buttons
        // need loaded config with their flag set to "1".
        if (!AppConfig.isConfigLoaded() || "1".equals(AppConfig.getConfig().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT())) {
            binding.whatsappSupport.setVisibility(View.VISIBLE);
        } else {
            binding.whatsappSupport.setVisibility(View.GONE);
        }

        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT())) {
            binding.telegramSupport.setVisibility(View.VISIBLE);
        } else {
            binding.telegramSupport.setVisibility(View.GONE);
        }

        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT())) {
            binding.appTutorial.setVisibility(View.VISIBLE);
        } else {
            binding.appTutorial.setVisibility(View.GONE);
        }

        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getSocial().getCALL_US_IN_HELP_FRAGMENT())) {
            binding.callUs.setVisibility(View.VISIBLE);
        } else {
            binding.callUs.setVisibility(View.GONE);
        }

        binding.whatsappSupport.setOnClickListener(new ClickDispatchListener(this, 24));

        binding.telegramSupport.setOnClickListener(new ClickListener(this, 26));

        binding.callUs.setOnClickListener(new ClickDispatcher4(this, 27));

        binding.appTutorial.setOnClickListener(new MultiClickListener(this, 1));

        // Contact fields are filled in from userSession when the view is created.
        binding.name.setText(userSession.getName());
        binding.email.setText(userSession.getEmail());
        binding.phone.setText(userSession.getPhone());
    }
}
