/*
 * Backs the user-profile screens. It fetches the user's details and caches them, renames the user,
 * and sends profile or Aadhar images to the server through the same updateUser endpoint. Each call
 * reads the user id, name, number and Firebase token from the inherited login manager, enqueues a
 * Retrofit request, and reports back through a listener or a Toast. A profile photo takes two
 * hops. uploadImage puts the file in Firebase Storage, then hands its download URL to
 * updateProfile. Once the server accepts that URL, updateProfile also saves it in default shared
 * preferences under "photo".
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.doubts.DoubtRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import listener.AadharUploadListener;
import listener.UserDetailsListener;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

public final class UserProfileViewModel extends CustomViewModel {
    /**
     * Repository fetched once in the constructor; only uploadImage uses it, and only for its
     * storage field to reach Firebase Storage.
     */
    private final DoubtRepository fireBaseDatabaseManager;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        DoubtRepository db = DoubtRepository.getInstance(application);
        // The null check fails in the constructor, so a missing repository is caught when the view
        // model is built rather than on the first upload.
        Intrinsics.checkNotNullExpressionValue(db, "getInstance(application)");
        this.fireBaseDatabaseManager = db;
    }

    /**
     * Offline, onError runs at once and no request is made. Otherwise exactly one of onSuccess or
     * onError ends each request, though a non-success status also passes the listener to
     * handleErrorAuth first.
     */
    public final void getUserDetails(@NotNull UserDetailsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (isOnline()) {
            // The stored user id must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException here, before any request is enqueued.
            getApi().fetchUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<GeneralResponse>() {

                @Override
                public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    if (response.isSuccessful()) {
                        // unit stays null unless the cache write and onSuccess both happen, so it
                        // decides whether the fallback onError below runs; a 200 with an empty
                        // data list, for example, leaves it null.
                        Unit unit = null;

                        GeneralResponse data = response.body();
                        if(data != null) {
                            List<GeneralModel> items = data.getData();
                            if(items != null && !items.isEmpty()) {
                                SharedPreferences prefs = getSharedPreferences();
                                // Only the first item of the list is cached, as JSON under
                                // USER_DETAILS, replacing any earlier value, without the password: its
                                // readers want the Aadhaar fields alone.
                                JsonObject userDetails = new Gson().toJsonTree(items.get(0)).getAsJsonObject();
                                userDetails.remove("password");
                                prefs.edit().putString("USER_DETAILS", userDetails.toString()).apply();
                                listener.onSuccess();
                                unit = Unit.INSTANCE;
                            }
                        }

                        // No usable body or data list
                        if(unit == null) {
                            listener.onError();
                        }
                    } else {
                        // The raw HTTP status goes to handleErrorAuth, and then onError still
                        // runs, so the listener sees onError on every non-success status.
                        handleErrorAuth(listener, response.raw().code());
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");

                    // Transport and conversion failures are logged and then reported exactly like
                    // an empty body.
                    Logger.logError(t);
                    listener.onError();
                }
            });
        } else {
            listener.onError();
        }
    }

    /**
     * There is no online check and no listener, so results surface only as Toasts on the given
     * context. The login manager's name changes only on a success status with non-null data, so a
     * rejected rename leaves the local name as it was.
     */
    public final void updateName(Context context, final String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        getApi().updateName(getLoginManager().getUserId(), newName).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    UpdateNameResponse body = response.body();
                    // A success status with no body throws here, inside the callback, instead of
                    // being skipped.
                    Intrinsics.checkNotNull(body);
                    if (body.getData() != null) {
                        getLoginManager().setName(newName);
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    String error;
                    try {
                        // The error body is read as text for the Toast; if reading it fails, the
                        // exception message is shown instead.
                        error = response.errorBody().string();
                    } catch (IOException e) {
                        error = e.getMessage();
                    }
                    Toast.makeText(context, "error "+error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the whole user record, not just the photo, re-reading the id, name, phone, Firebase
     * token and device id on each call. Each Intrinsics check throws NullPointerException if its
     * stored value is null, before any request is built.
     */
    public final void updateProfile(final String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        HashMap<String, String> params = new HashMap<>();
        String userId = getLoginManager().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "loginManager.userId");
        params.put("userid", userId);
        String name = getLoginManager().getName();
        Intrinsics.checkNotNullExpressionValue(name, "loginManager.name");
        params.put("name", name);
        String number = getLoginManager().getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "loginManager.number");
        params.put("phone", number);
        params.put("photo", image);
        String fireBaseToken = getLoginManager().getFireBaseToken();
        Intrinsics.checkNotNullExpressionValue(fireBaseToken, "loginManager.fireBaseToken");
        params.put("devicetoken", fireBaseToken);
        String deviceId = AppUtils.getDeviceId(getApplication());
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(application)");
        params.put("mydeviceid", deviceId);

        // There is no online check, so a call made offline ends in onFailure and shows the
        // exception text.
        getApi()
        .updateUser(params)
        .enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if(response.isSuccessful()) {
                    if (response.body() != null) {
                        // The URL is saved locally only after the server accepts it, so the cached
                        // "photo" never runs ahead of the server. A 2xx with no body saves nothing
                        // and shows no Toast.
                        PreferenceManager.getDefaultSharedPreferences(getLoginManager().context).edit().putString("photo", image).apply();
                        Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    String errorText;
                    try {
                        errorText = response.errorBody().string();
                    } catch (IOException e) {
                        errorText = e.getMessage();
                    }
                    Toast.makeText(getApplication(), "Error " + errorText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the same parameters as updateProfile, except the Base64 image goes under aadhar_image
     * instead of photo, and posts them to the same updateUser endpoint. Progress is shown only
     * when a request is actually sent.
     */
    public final void uploadAadharImage(String aadharImageBase64, final AadharUploadListener listener) {
        Intrinsics.checkNotNullParameter(aadharImageBase64, "aadharImageBase64");
        Intrinsics.checkNotNullParameter(listener, "listener");
        HashMap<String, String> params = new HashMap<>();
        String userId = getLoginManager().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "loginManager.userId");
        params.put("userid", userId);
        String name = getLoginManager().getName();
        Intrinsics.checkNotNullExpressionValue(name, "loginManager.name");
        params.put("name", name);
        String number = getLoginManager().getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "loginManager.number");
        params.put("phone", number);
        params.put("aadhar_image", aadharImageBase64);
        String fireBaseToken = getLoginManager().getFireBaseToken();
        Intrinsics.checkNotNullExpressionValue(fireBaseToken, "loginManager.fireBaseToken");
        params.put("devicetoken", fireBaseToken);
        String deviceId = AppUtils.getDeviceId(getApplication());
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(application)");
        params.put("mydeviceid", deviceId);

        if (this.isOnline()) {
            listener.showProgress();
            // Both callbacks call hideProgress first, so the indicator closes before any success
            // or error handling runs.
            this.getApi().updateUser(params).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    listener.hideProgress();
                    if (response.isSuccessful()) {
                        // A 2xx with no body hides the progress but calls neither onSuccess nor
                        // handleError.
                        if (response.body() != null) {
                            Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            listener.onSuccess();
                        }
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");

                    listener.hideProgress();
                    // Transport failures carry no HTTP status, so they reach handleError with the
                    // code 500.
                    handleError(listener, 500);
                }
            });
        } else {
            // Offline, nothing is sent and handleError receives 1001.
            handleError(listener, 1001);
        }
    }

    /** An uploaded image's download URL becomes the profile image; the upload's dialog closes. */
    public static void handleUploadedImageUri(UserProfileViewModel viewModel, ProgressDialog progressDialog, Uri uri) {
        Logger.log(uri.toString());
        viewModel.updateProfile(uri.toString());
        progressDialog.dismiss();
    }

    /**
     * Stores the file at sample_tutor/images/<userId>/user_image, so each upload for a user
     * replaces the previous one at that path. The dialog is dismissed on every outcome: upload
     * failure, URL failure, or once updateProfile has been started.
     */
    public final void uploadImage(Context context, @NonNull Uri filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Uploading...");
        progressDialog.show();//displaying the progress dialog
        //uploading the file
        final StorageReference ref = fireBaseDatabaseManager.storage.getReference(
                "sample_tutor"
        ).child(
                "images/" + getLoginManager().getUserId() + "/user_image"
        );

        UploadTask uploadTask = ref.putFile(filePath);
        uploadTask.addOnSuccessListener(taskSnapshot -> {

            // The download URL is requested only after the upload succeeds. That URL, not the
            // local file path, is what updateProfile sends to the server.
            Task<Uri> downloadUrl = ref.getDownloadUrl();
            downloadUrl.addOnSuccessListener(uri -> {
                Logger.log(uri.toString());
                updateProfile(uri.toString());
                // The dialog closes as soon as updateProfile enqueues its request, not when the
                // server replies; the server's result shows later as its own Toast.
                progressDialog.dismiss();
                //uri contains file download url
            });
            downloadUrl.addOnFailureListener(exception -> {
                progressDialog.dismiss();
                Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
            });

        });
        uploadTask.addOnFailureListener(exception -> {
            //handle unsuccessful uploads
            progressDialog.dismiss();
            Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
        });
        uploadTask.addOnProgressListener(taskSnapshot -> {
            // Bytes sent as a percentage, truncated for display: 512 of 2048 bytes gives 25.0,
            // shown as "Uploaded 25%".
            double progress = (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
            progressDialog.setMessage("Uploaded " + (int) progress + '%');
        });
    }
}
