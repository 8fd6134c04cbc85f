/*
 * Backs the doubts screens with a Firebase Realtime Database repository obtained in Init. Reads of
 * doubts, comments, exams and user details are one-shot queries. Their listener classes fill a
 * fresh MutableLiveData, which is returned at once and also kept in a field. Writes push comments,
 * save or delete doubts and store the user's details, and report completion to logger or callback
 * objects. Init must run first, because the reads, writes and upload use the repository and
 * preferences it sets. Image upload goes to Firebase Storage and reports the stored file name
 * through one shared LiveData.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.UserDetailModel;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.doubts.AllDoubtsListener;
import app.doubts.ApprovedCommentsListener;
import app.doubts.CommentSavedLogger;
import app.doubts.DoubtDeleteCallback;
import app.doubts.DoubtRepository;
import app.doubts.DoubtsListener;
import app.doubts.DoubtsReverseListener;
import app.doubts.EntryCreatedLogger;
import app.doubts.ExamDoubtsListener;
import app.doubts.StringListListener;

import events.UpdateOptions;

import listeners.DoubtListener;
import listeners.EntryListener;

import utils.AppUtils;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DoubtsViewModel extends ViewModel {
    private MutableLiveData<List<DoubtCommentModel>> allComments;
    private MutableLiveData<List<DoubtsModel>> doubtLiveData;
    private MutableLiveData<List<String>> exams;
    private DoubtRepository fireBaseDatabaseManager;
    /**
     * When true, getAllDoubts limits its query to doubts whose userId equals the logged-in user;
     * when false it queries doubts of all users.
     */
    public boolean isMyDoubts;
    /**
     * Created once and returned by every isImageUploaded call, so observers from earlier calls
     * also receive the results of later uploads.
     */
    private MutableLiveData<String> isImageUploaded = new MutableLiveData<>();
    private SharedPreferences sharedPreferences;

    /**
     * Must be called before the other methods: it binds the repository instance and the
     * preferences that SubmitAnswer and postDoubt read.
     */
    public void Init(boolean isMyDoubts2, Context context) {
        this.fireBaseDatabaseManager = DoubtRepository.getInstance(context);
        this.isMyDoubts = isMyDoubts2;
        this.sharedPreferences = AppUtils.getSharedPreferences(context);
    }

    /**
     * Sets the comment's approval flag to 0, its timestamp, its author from LoginManager and its
     * doubt id. It then pushes the comment, bumps the doubt's comment count and saves the doubt
     * with both follow listeners.
     */
    public void SubmitAnswer(DoubtCommentModel comment, DoubtsModel doubt, DoubtListener followDoubtListener,
                             EntryListener followEntryListener) {
        comment.setApprovalFlag(0);
        comment.setCommentTimeStamp(System.currentTimeMillis());
        comment.setUserId(LoginManager.getInstance().getUserId());
        comment.setUserName(LoginManager.getInstance().getUserName());
        comment.setDoubtId(doubt.getDoubtId());
        // push() creates a new unique child key, so repeated submissions add separate comment
        // entries; the write result only goes to the logger.
        this.fireBaseDatabaseManager.allCommentsRef.push().setValue(comment).addOnCompleteListener(CommentSavedLogger.INSTANCE);
        // A comment stored in the preferences replaces the submitted one
        String commentJson = this.sharedPreferences.getString("COMMENT_MODEL", "");
        if (commentJson != null && !commentJson.isEmpty()) {
            comment = (DoubtCommentModel) new Gson().fromJson(commentJson, new TypeToken<DoubtCommentModel>() {}.getType());
        }
        // The comment list is rebuilt holding just this comment only when the count is 0;
        // otherwise the list is left as it is and only the count changes. E.g. count 0 becomes
        // [comment] with count 1, while count 3 simply becomes 4.
        if (doubt.getTotalComments() == 0) {
            doubt.setAllComments(new ArrayList());
            doubt.getAllComments().add(comment);
        }
        doubt.setTotalComments(doubt.getTotalComments() + 1);
        this.fireBaseDatabaseManager.saveDoubt(doubt, followDoubtListener, followEntryListener);
    }

    /**
     * Writing null removes the node at that doubt id; DoubtDeleteCallback receives the outcome
     * together with the context and both listeners.
     */
    public void deleteDoubt(Context context, String doubtId, DoubtListener followDoubtListener, EntryListener followEntryListener) {
        this.fireBaseDatabaseManager.allDoubtsRef.child(doubtId).setValue(null).addOnCompleteListener(new DoubtDeleteCallback(context, followDoubtListener, followEntryListener));
    }

    /**
     * Returns a new LiveData per call, filled by the repository's comments listener from one read
     * of at most the last 50 comments whose doubtId equals the given id.
     */
    public LiveData<List<DoubtCommentModel>> getAllComments(String doubtId) {
        DoubtRepository fireBaseDatabaseManager = this.fireBaseDatabaseManager;
        MutableLiveData<List<DoubtCommentModel>> data = new MutableLiveData<>();
        ArrayList list = new ArrayList<>();
        // Only one comments listener is kept attached at a time
        ApprovedCommentsListener commentsListener = fireBaseDatabaseManager.commentsListener;
        if (commentsListener != null) {
            fireBaseDatabaseManager.allCommentsRef.removeEventListener(commentsListener);
            fireBaseDatabaseManager.commentsListener = null;
        }
        // The listener is stored on the repository so that the next call can detach it before
        // attaching its own.
        fireBaseDatabaseManager.commentsListener = new ApprovedCommentsListener(list, data);
        fireBaseDatabaseManager.allCommentsRef.orderByChild("doubtId").equalTo(doubtId).limitToLast(50).addListenerForSingleValueEvent(fireBaseDatabaseManager.commentsListener);
        this.allComments = data;
        return data;
    }

    /**
     * Picks a one-shot query from isMyDoubts and the exam name, where null, empty or "all" in any
     * case means no exam filter. E.g. with isMyDoubts false, "ALL" reads only the first 10 doubts
     * by key, while "Maths" reads every doubt whose examName equals "Maths".
     */
    public LiveData<List<DoubtsModel>> getAllDoubts(String examName, String category) {
        MutableLiveData<List<DoubtsModel>> data;
        if (this.isMyDoubts) {
            DoubtRepository fireBaseDatabaseManager = this.fireBaseDatabaseManager;
            String userId = LoginManager.getInstance().getUserId();
            data = new MutableLiveData<>();
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                // The query already orders by userId, and a Realtime Database query takes a single
                // orderBy, so the exam name is handed to ExamDoubtsListener instead.
                fireBaseDatabaseManager.allDoubtsRef.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new ExamDoubtsListener(examName, data));
            } else {
                fireBaseDatabaseManager.allDoubtsRef.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new DoubtsListener(data));
            }
        } else {
            DoubtRepository fireBaseDatabaseManager = this.fireBaseDatabaseManager;
            data = new MutableLiveData<>();
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                fireBaseDatabaseManager.allDoubtsRef.orderByChild("examName").equalTo(examName).addListenerForSingleValueEvent(new DoubtsReverseListener(data));
            } else {
                fireBaseDatabaseManager.allDoubtsRef.limitToFirst(10).addListenerForSingleValueEvent(new AllDoubtsListener(data));
            }
        }
        this.doubtLiveData = data;
        return data;
    }

    /**
     * Reads the exams node once; StringListListener fills the returned LiveData, which is also
     * kept in the exams field.
     */
    public LiveData<List<String>> getAllExams() {
        DoubtRepository fireBaseDatabaseManager = this.fireBaseDatabaseManager;
        MutableLiveData<List<String>> data = new MutableLiveData<>();
        fireBaseDatabaseManager.examsRef.addListenerForSingleValueEvent(new StringListListener(data));
        this.exams = data;
        return data;
    }

    /**
     * Looks up at most one user-details entry whose userId matches the logged-in user;
     * UpdateOptions handles the result, and nothing comes back to the caller.
     */
    public void getUserDetails() {
        this.fireBaseDatabaseManager.userDetailsRef.orderByChild("userId").equalTo(LoginManager.getInstance().getUserId()).limitToFirst(1).addListenerForSingleValueEvent(new UpdateOptions());
    }

    public void SelectImage(Activity context) {
    }

    /**
     * Starts an upload and returns the shared LiveData, which later holds the stored file name on
     * success or null on failure. With a null Uri nothing starts and the LiveData keeps its
     * earlier value.
     */
    public LiveData<String> isImageUploaded(Context context, Uri imgUri) {
        uploadImage(imgUri, context, this.isImageUploaded);
        return this.isImageUploaded;
    }

    /**
     * Saves through the repository with no entry listener, unlike SubmitAnswer, which passes both
     * listeners.
     */
    public void postDoubt(DoubtsModel doubt, DoubtListener followDoubtListener) {
        // A doubt stored in the preferences replaces the passed one
        String doubtJson = this.sharedPreferences.getString("DOUBT_MODEL", "");
        if (doubtJson != null && !doubtJson.isEmpty()) {
            doubt = (DoubtsModel) new Gson().fromJson(doubtJson, new TypeToken<DoubtsModel>() {}.getType());
        }
        this.fireBaseDatabaseManager.saveDoubt(doubt, followDoubtListener, null);
    }

    /**
     * Writes the details under a child keyed by the user id, so each call replaces that user's
     * previous entry instead of adding a new one.
     */
    public void pushUserDetails() {
        DoubtRepository fireBaseDatabaseManager = this.fireBaseDatabaseManager;
        String userId = LoginManager.getInstance().getUserId();
        UserDetailModel userDetail = new UserDetailModel();
        userDetail.setEmail(LoginManager.getInstance().getEmail());
        userDetail.setUserId(LoginManager.getInstance().getUserId());
        userDetail.setPhone(LoginManager.getInstance().getPhone());
        // The username comes from the default preferences of LoginManager's context and falls back
        // to an empty string when absent.
        userDetail.setUsername(PreferenceManager.getDefaultSharedPreferences(LoginManager.getInstance().context).getString("username", ""));
        userDetail.setName(LoginManager.getInstance().getUserName());
        fireBaseDatabaseManager.userDetailsRef.child(userId).setValue(userDetail).addOnCompleteListener(EntryCreatedLogger.INSTANCE);
    }

    /**
     * Shows a progress dialog and uploads the file under a random UUID name, then reports through
     * the given LiveData. The dialog is dismissed on both success and failure.
     */
    public void uploadImage(Uri imageUri, final Context context, final MutableLiveData<String> isImageUploaded2) {
        if (imageUri != null) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();
            StorageReference imageRef = this.fireBaseDatabaseManager.storageRef.child("sample_tutor").child("images/" + UUID.randomUUID().toString());
            // getName returns the last path segment, so the value posted on success is the UUID
            // alone, not the full storage path.
            final String ImagePath = imageRef.getName();
            UploadTask uploadTask = imageRef.putFile(imageUri);
            uploadTask.addOnSuccessListener(taskSnapshot -> {
                progressDialog.dismiss();
                isImageUploaded2.setValue(ImagePath);
            });
            uploadTask.addOnFailureListener(e -> {
                progressDialog.dismiss();
                isImageUploaded2.setValue(null);
                Toast.makeText(context, "Error Uploading Image", 0).show();
            });
            uploadTask.addOnProgressListener(taskSnapshot -> {
                // The percentage is bytes sent times 100 over the total, truncated to an int; e.g.
                // 512 of 2048 bytes shows "Uploaded 25%".
                progressDialog.setMessage(new StringBuilder().append("Uploaded ").append((int) ((((double) taskSnapshot.getBytesTransferred()) * 100.0d) / ((double) taskSnapshot.getTotalByteCount()))).append("%").toString());
            });
        }
    }
}
