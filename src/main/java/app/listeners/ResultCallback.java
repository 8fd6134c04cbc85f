/*
 * Routes several callback kinds through one class whose target field is cast to whatever type each
 * callback needs. Activity results cover three flows chosen by kind. Kind 0 asks again for camera
 * permission in AadharActivity, and kind 2 turns a captured photo into a crop request in
 * ImageUploadFragment. Any other kind asks for camera permission and reports a storage denial in
 * LiveDoubtsFragment. Pull-to-refresh reloads either a live-class list or a test result depending
 * on kind. The failure, billing, critical-section and analytics callbacks each perform one fixed
 * action on their target.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.LiveDoubtsFragment;
import app.ui.fragments.NavigationLiveClassFragment;
import app.ui.fragments.TestResultHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import logging.Logger;
import com.google.android.exoplayer2.util.ListenerSet;
import runtime.TransportContext;
import scheduling.WorkInitializer;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.Pair;
import utils.AppUtils;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;

/**
 * Dispatcher for callbacks bound to a target instance.
 * The meaning of kind is defined by the call-site.
 */
public final class ResultCallback implements
        androidx.activity.result.ActivityResultCallback,
        OnFailureListener,
        SwipeRefreshLayout.OnRefreshListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event {

    /**
     * kind chooses the branch in a() and onRefresh(). The other methods ignore it and only cast target.
     */
    public final int kind;
    /**
     * Cast to a different type in every callback, so kind and target must be built as a matching
     * pair or the cast throws ClassCastException.
     */
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // ---- androidx.activity.result.ActivityResultCallback ----
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: { // AadharActivity: camera permission result
                AadharActivity a = (AadharActivity) target;
                Boolean isGranted = (Boolean) result;
                int a2 = AadharActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // A denial shows a toast and at once relaunches the camera request, so the prompt
                // returns after each refusal; a grant does nothing here.
                if (!isGranted) {
                    Toast.makeText(a, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    androidx.activity.result.ActivityResultLauncher<String> launcher = a.cameraPermissionLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                }
                return;
            }
            case 2: { // ImageUploadFragment: photo capture result
                ImageUploadFragment fragment = (ImageUploadFragment) target;
                Boolean isGranted = (Boolean) result;
                int a2 = ImageUploadFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "success");

                // The flow continues only when the capture succeeded and takePhotoPath is
                // non-empty; a success with an empty path falls through to the failure toast.
                boolean grantedOrCropped = isGranted;
                if (isGranted) {
                    String photoPath = fragment.takePhotoPath;
                    if (photoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    grantedOrCropped = photoPath.length() > 0;
                }

                if (grantedOrCropped) {
                    String photoPath = fragment.takePhotoPath;
                    if (photoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Bitmap original = BitmapFactory.decodeFile(photoPath);
                    // decodeFile gives null for an unreadable file, and this check then throws
                    // NullPointerException instead of cropping.
                    Intrinsics.checkNotNullExpressionValue(original, "decodeFile(takePhotoPath)");

                    // The second element of the returned pair is used as the compressed bitmap
                    // that gets saved.
                    Pair compressed = ImageUploadFragment.compressBitmap(fragment, original, fragment.jpegQuality);
                    try {
                        // Any exception from saving or from building the crop request sends
                        // control to the catch block.
                        Uri imageUri = fragment.saveBitmapToGallery((Bitmap) compressed.getSecond());
                        com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                        cropOptions.H = true;
                        cropOptions.guidelines = CropImageView.Guidelines.ON;

                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        cropOptions.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The gallery path and the file fallback both start the crop screen with
                        // request code 203 and the same option settings; only the source URI
                        // differs.
                        fragment.startActivityForResult(intent, 203);
                    } catch (Exception e) {
                        // Fall back to cropping the photo file directly
                        String path = fragment.takePhotoPath;
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // The fallback crops straight from the original photo file, not the
                        // compressed copy.
                        Uri fileUri = Uri.fromFile(new File(path));
                        Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(this)");
                        com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                        cropOptions.H = true;
                        cropOptions.guidelines = CropImageView.Guidelines.ON;
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        cropOptions.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fileUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        fragment.startActivityForResult(intent, 203);
                        // The debug line records that the fallback path was taken.
                        Logger.debug("Empty Input Stream");
                    }
                    return;
                }
                Toast

                        .makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
            default: { // LiveDoubtsFragment: storage permission result
                // Every kind other than 0 and 2 lands here, so its target must be a
                // LiveDoubtsFragment.
                LiveDoubtsFragment b = (LiveDoubtsFragment) target;
                Boolean isGranted = (Boolean) result;
                int a2 = LiveDoubtsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // Camera permission is requested whenever it is missing, whatever the storage
                // result; the toast below reports only a storage denial.
                if (!AppUtils.hasCameraPermission(b.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> launcher = b.cameraPermissionLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                }
                if (!isGranted) {
                    Toast.makeText(b.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    // ---- billing acknowledgement ----
    public final void b(com.android.billingclient.api.BillingResult response) {
        // The acknowledged result is the captured target. The callback's own response is only
        // null-checked, and its contents are not logged.
        com.android.billingclient.api.BillingResult billingResult = (com.android.billingclient.api.BillingResult) target;
        Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
        Intrinsics.checkNotNullParameter(response, "it");
        Logger.debug("Acknowledge " + billingResult.getResponseCode() + " | " + billingResult.getDebugMessage());
    }

    // ---- OnFailureListener ----
    @Override
    public final void onFailure(Exception ex) {
        MainActivity act = (MainActivity) target;
        int a2 = MainActivity.DEFAULT_FLAG;
        // Any failure reported to this listener leads to rateOnPlayStore on the MainActivity
        // target.
        act.rateOnPlayStore();
    }

    // ---- SwipeRefreshLayout.OnRefreshListener ----
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 5: { // NavigationLiveClassFragment
                NavigationLiveClassFragment fragment = (NavigationLiveClassFragment) target;
                Objects.requireNonNull(fragment);
                // The flag is raised before the fetch is issued with 0 as its second argument.
                fragment.loadingMore = true;
                fragment.viewModel.fetchNavigationLiveClasses(fragment.fragment, 0);
                return;
            }
            default: { // TestResultHolder
                // Any kind other than 5 is treated as a TestResultHolder refresh.
                TestResultHolder h = (TestResultHolder) target;
                int a2 = TestResultHolder.DEFAULT_FLAG;
                h.reload();
                return;
            }
        }
    }

    // ---- SynchronizationGuard.CriticalSection ----
    @Override
    public final Object execute() {
        WorkInitializer cs = (WorkInitializer) target;
        // Schedules every context the store reports as active, passing 1 as the second argument
        // each time. Returns null because nothing is produced.
        for (TransportContext q2 : cs.store.getActiveContexts()) {
            cs.scheduler.schedule(q2, 1);
        }
        return null;
    }

    // ---- ListenerSet.Event ----
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onStateCleared();
    }
}
