/*
 * Dispatches many unrelated callbacks through one class. The kind number picks a branch in each
 * method, and target holds the object that branch works on, such as an activity, a fragment, a SQL
 * string or a cache map. Database callbacks either run one SQL statement or group cursor rows into
 * a map of sets. Activity-result callbacks handle picked images and audio, permission answers and
 * the crop screen. Refresh callbacks reload course, home, monthly or web content, and listener
 * events report device info or a release. The caller must pair each kind with the target type its
 * branch casts to, or a ClassCastException follows.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.mahesh_guruji.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.binding.ActivityBinding;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import events.EventListener;
import persistence.EventStore;
import app.ui.fragments.AllCourseFragment;
import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.MonthlyCaFragment;
import app.ui.fragments.WebViewFragment;
import logging.Logger;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;
import transport.Format;
import utils.AppUtils;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CallbackDispatcher implements Function, ActivityResultCallback, OnSuccessListener, SwipeRefreshLayout.OnRefreshListener,
        EventStore.StoreFunction, ListenerSet.Event {
    /**
     * Chooses the branch inside each callback method. A value with no case of its own in a method
     * falls to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback's work. Its runtime type must match the class the chosen branch
     * casts it to.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Kind 0 treats target as SQL text and executes it. Every other kind treats target as a
        // Map and the argument as a Cursor. Both paths return null.
        switch (kind) {
            case 0:
                ((SupportSQLiteDatabase)o).execSQL((String) target);
                break;
            default:
                // The map is filled in place and nothing is cleared first, so repeated calls add
                // to sets already stored under the same key.
                Map<Long, Set<EventStore.Entry>> schemaCache = (Map<Long, Set<EventStore.Entry>>) target;
                Cursor cursor = (Cursor) o;
                Format format = EventStore.DEFAULT_FORMAT;
                EventStore.Entry info;
                // Reading resumes from the cursor's current position, and the cursor is left open
                // for the caller. Column 0 is the grouping key and columns 1 and 2 build an Entry.
                // Rows with keys 7, 7 and 9 give two map keys, with key 7 holding up to two
                // entries, since a HashSet stores equal entries once.
                while (cursor.moveToNext()) {
                    long languageId = cursor.getLong(0);
                    Set<EventStore.Entry> ret = schemaCache.get(languageId);
                    if (ret == null) {
                        ret = new HashSet<>();
                        schemaCache.put(languageId, ret);
                    }
                    info = new EventStore.Entry(cursor.getString(1), cursor.getString(2));
                    ret.add(info);
                }
                break;
        }
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Every branch runs inside this try so that checked exceptions, such as
        // FileNotFoundException from openInputStream or IOException from getBitmap, leave through
        // rethrow unchanged.
        try {
            switch (kind) {
                case 1:
                    // Kind 1: an image picked for the chat is opened as a stream and handed to the
                    // image view model for upload with a .png suffix. A result without an Intent,
                    // a URI or a stream does nothing.
                    FolderCourseChatActivity chatActivity = (FolderCourseChatActivity) target;
                    ActivityResult it = (ActivityResult) obj;
                    int chatFlag = FolderCourseChatActivity.DEFAULT_FLAG3;
                    Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                    Intent intent = it.getData();
                    if (intent != null) {
                        Uri selectedImageUri = intent.getData();
                        if (selectedImageUri != null) {
                            InputStream iStream = chatActivity.getContentResolver().openInputStream(selectedImageUri);
                            if (iStream != null) {
                                ImageHelperViewModel imageHelperViewModel = chatActivity.imageHelperViewModel;
                                // A null view model means the property was never assigned. The
                                // call throws UninitializedPropertyAccessException naming it, and
                                // throw null only ends the path for the compiler.
                                if (imageHelperViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                    throw null;
                                }
                                imageHelperViewModel.uploadImage(chatActivity, iStream, ".png");
                            }
                        }

                    }
                    break;
                case 3:
                    // Kind 3: an answer to a camera permission request. A grant does nothing,
                    // while a refusal shows a toast and asks for the permission again through the
                    // stored launcher.
                    SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) target;
                    Boolean isGranted = (Boolean)obj;
                    int signUpFlag = SignUpWithExtraFieldsActivity.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                    if (!isGranted) {
                        Toast.makeText(signUpWithExtraFieldsActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                        ActivityResultLauncher<String> launcher = signUpWithExtraFieldsActivity.permissionLauncher;
                        if (launcher != null) {
                            launcher.launch("android.permission.CAMERA");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                    break;
                case 4:
                    // Kind 4: a picked photo is prepared, compressed, saved to a new URI and sent
                    // to the crop screen with guidelines turned on. A result with no Intent does
                    // nothing.
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                    ActivityResult result = (ActivityResult) obj;
                    int uploadFlag = UploadImageActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                    Intent data = result.getData();
                    if (data != null) {

                        uploadImageActivity.imageUri = data.getData();

                        // The URI is stored on the activity before this check. When it is null the
                        // user sees a toast, and the return leaves the callback without opening
                        // the crop screen.
                        if (uploadImageActivity.imageUri == null) {
                            Toast.makeText(uploadImageActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ContentResolver contentResolver = uploadImageActivity.getContentResolver();
                        Uri imageUri = uploadImageActivity.imageUri;
                        Intrinsics.checkNotNull(imageUri);
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(contentResolver, imageUri!!)");
                        Bitmap prepared = uploadImageActivity.prepareBitmap(bitmap);
                        Intrinsics.checkNotNull(prepared);
                        // The second value of the Pair returned by compressBitmap is the Bitmap
                        // that gets saved and cropped.
                        Pair compress = UploadImageActivity.compressBitmap(uploadImageActivity, prepared, uploadImageActivity.compressQuality);

                        // If saving the bitmap or starting the crop screen throws an Exception,
                        // the same crop request is sent again using the originally picked URI.
                        try {
                            Uri selectedPhotoBitmapUri = uploadImageActivity.saveToUri((Bitmap) compress.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.H = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The source URI and the options travel inside one nested Bundle, and
                            // the crop result returns to the activity under request code 203.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedPhotoBitmapUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(cropIntent, 203);
                        } catch (Exception e) {
                            Uri selectedPhotoUri = uploadImageActivity.imageUri;
                            CropImageOptions options = new CropImageOptions();
                            options.H = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedPhotoUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(cropIntent, 203);
                        }
                    }
                    break;
                case 6:
                    // Kind 6: a storage permission answer for the payment screen. On a grant, a
                    // pending dynamic link is generated if there is one; on a refusal, a toast
                    // shows the storage message from the string resources.
                    BasePaymentFragment basePaymentFragment = (BasePaymentFragment) target;
                    Boolean storageGranted = (Boolean) obj;
                    int paymentFlag = BasePaymentFragment.INITIAL_VALUE;
                    Objects.requireNonNull(basePaymentFragment);
                    if (storageGranted) {
                        DynamicLinkModel pendingDynamicLink = basePaymentFragment.pendingDynamicLink;
                        if (pendingDynamicLink != null) {
                            basePaymentFragment.dynamicLinksViewModel.generateDynamicLink(basePaymentFragment.context, pendingDynamicLink);
                        }
                    } else {
                        Toast.makeText(basePaymentFragment.getContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 7:
                    // Kind 7: a picked audio file is accepted only if its reported size is at most
                    // 5,242,880 bytes (5 × 1024 × 1024). An accepted file has its display name
                    // shown and its URI kept.
                    CustomDoubtExpandedFragment doubtFragment = (CustomDoubtExpandedFragment) target;
                    ActivityResult pickResult = (ActivityResult) obj;
                    int doubtFlag = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                    Intent intent2 = pickResult.getData();
                    if (intent2 != null) {
                        Uri selectedImageUri = intent2.getData();
                        if (selectedImageUri != null) {
                            Context context = doubtFragment.context;
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            long fileSize = 0;
                            Cursor returnCursor = null;
                            try {
                                // Get the Cursor of the selected file
                                returnCursor = context.getContentResolver().query(selectedImageUri,
                                        new String[]{OpenableColumns.SIZE}, null, null, null);
                                // A null cursor from the resolver throws NullPointerException
                                // here. The finally block still runs but has nothing to close.
                                Intrinsics.checkNotNull(returnCursor);
                                // Get the column indexes of the data in the Cursor,
                                // move to the first row in the Cursor, get the data,
                                // and display it.
                                int sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                                // The size column must be present, or getColumnIndexOrThrow throws
                                // IllegalArgumentException before the row is read.
                                returnCursor.moveToFirst();
                                // The size is read as text and parsed as a long; a missing
                                // value is treated as too large.
                                fileSize = returnCursor.isNull(sizeIndex) ? Long.MAX_VALUE
                                        : Long.parseLong(returnCursor.getString(sizeIndex));
                            } finally {
                                if (returnCursor != null) returnCursor.close();
                            }

                            // Integer division truncates the logged size. 6,000,000 bytes logs as
                            // 5859 KB and is rejected, while 5,242,880 bytes logs 5120 KB and
                            // passes because the test is strictly greater.
                            Logger.log("Size : " + fileSize / 1024 + " KB");
                            if (fileSize > 5242880) {
                                // Its above 5 MB
                                Toast.makeText(doubtFragment.requireContext(), "Please select a file below 5 MB",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // Its below 5 MB
                                ActivityBinding activityBinding = doubtFragment.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The audio preview is shown before the name label is filled. Each
                                // read of a missing binding throws
                                // UninitializedPropertyAccessException.
                                activityBinding.audioLayout.setVisibility(View.VISIBLE);
                                ActivityBinding activityBinding2 = doubtFragment.binding;
                                if (activityBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView = (TextView) activityBinding2.fileNameText;
                                Context context2 = doubtFragment.context;
                                Intrinsics.checkNotNullExpressionValue(context2, "context");
                                // A second query with all columns fetches the display name. A null
                                // cursor leaves the label set to null.
                                Cursor cursor = context2.getContentResolver().query(selectedImageUri, null, null,
                                        null, null);
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                }
                                String nameIndex = cursor != null ? cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) : null;
                                if (cursor != null) {
                                    cursor.close();
                                }
                                textView.setText(nameIndex);
                                // The URI is kept only for files within the limit, after the
                                // audio preview is made visible.
                                doubtFragment.selectedImageUri = selectedImageUri;
                            }
                        } else {
                            // An Intent without a URI gets this toast, while a result with no
                            // Intent at all is ignored.
                            Toast.makeText(doubtFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    // Every kind without its own case, kind 0 included, is handled as a storage
                    // permission answer. A refusal shows a toast and a grant does nothing.
                    CustomDoubtsFragment doubtsFragment = (CustomDoubtsFragment) target;
                    Boolean granted = (Boolean)obj;
                    int doubtsFlag = CustomDoubtsFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                    if (granted.equals(false)) {
                        Toast.makeText(doubtsFragment.requireContext(), "Need Storage Permission to upload images / audio",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // For every kind, target is a MainActivity and the result is an Integer code. Any code
        // other than -1, the Activity.RESULT_OK value, shows an Update Cancelled toast; -1 does
        // nothing.
        MainActivity mainActivity = (MainActivity) target;
        Integer resultCode = (Integer)result;
        int flag = MainActivity.INITIAL_VALUE;
        Objects.requireNonNull(mainActivity);
        if (resultCode.intValue() != -1) {
            Toast.makeText(mainActivity, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // Kind 5 reloads every course, 9 refreshes the home screen, 10 reloads the monthly list,
        // and every other kind reloads the web page.
        switch (kind) {
            case 5: {
                AllCourseFragment allCourseFragment = (AllCourseFragment) target;
                allCourseFragment.viewModel.fetchAllCourses(allCourseFragment.fragment);
                break;
            }
            case 9: {
                HorizontalHomeFragment horizontalHomeFragment = (HorizontalHomeFragment) target;
                int homeFlag = HorizontalHomeFragment.zero;
                horizontalHomeFragment.refresh();
                break;
            }
            case 10: {
                MonthlyCaFragment monthlyCaFragment = (MonthlyCaFragment) target;
                int caFlag = MonthlyCaFragment.INITIAL_FLAG;
                monthlyCaFragment.loadCaList();
                break;
            }
            default: {
                // The refresh indicator is cleared at once, not when the page finishes loading.
                // Then the fragment's stored url is loaded again.
                WebViewFragment webViewFragment = (WebViewFragment) target;
                ((SwipeRefreshLayout)webViewFragment.binding.controlView).setRefreshing(false);
                ((WebView)webViewFragment.binding.contentView).loadUrl(webViewFragment.url);
                break;
            }
        }
    }


    @Override
    public void invoke(Object obj) {
        // Kind 13 sends the DeviceInfo held in target to a player listener. Every other kind tells
        // an EventListener that it was released.
        switch (kind) {
            case 13: {
                com.google.android.exoplayer2.DeviceInfo info = (com.google.android.exoplayer2.DeviceInfo) target;
                ((com.google.android.exoplayer2.Player.Listener) obj).onDeviceInfoChanged(info);
                break;
            }
            default: {
                EventListener listener = (EventListener) obj;
                listener.onReleased();
                break;
            }
        }
    }

    /**
     * Rethrows the Throwable as it is, relying on the erased generic cast to let checked
     * exceptions pass. Callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
