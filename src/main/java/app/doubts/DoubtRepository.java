package app.doubts;

import ag.e;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tornevo.core.model.DoubtsModel;

import g3.DoubtEntryListener;
import g3.DoubtSaveListener;

import i3.AppUtils;

import java.io.UnsupportedEncodingException;

import ne.f_2;
import ne.h_2;

import zf.i_2;

/**
 * Holds database references and one storage reference built once in the constructor.
 */
public final class DoubtRepository {
    public static DoubtRepository instance;
    public final f_2 allCommentsRef;
    public final f_2 allDoubtsRef;
    public ApprovedCommentsListener commentsListener;
    public final f_2 courseInteractiveRef;
    public final f_2 examsRef;
    public final f_2 helpChatsRef;
    public LiveSnapshotListener snapshotListener;
    public final i_2 storageRef;
    public final f_2 userDetailsRef;

    public DoubtRepository(Context context) {
        h_2 app = h_2.a();
        od.d_2 suuid = od.d_2.f();
        suuid.b();
        String bucket = suuid.c.f;
        zf.c_2 refParams;
        // Storage instance for the app's default bucket, if one is configured
        if (bucket == null) {
            refParams = zf.c_2.b(suuid, null);
        } else {
            try {
                suuid.b();
                refParams = zf.c_2.b(suuid, e.b("gs://" + suuid.c.f));
            } catch (UnsupportedEncodingException exception) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, exception);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // Whichever branch produced refParams, an empty refParams.c aborts construction.
        if (TextUtils.isEmpty(refParams.c)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(refParams.c).path("/").build();
        la.p_2.i(uri, "uri must not be null");
        String authority = refParams.c;
        // The uri was built from refParams.c, so this case-insensitive comparison always passes
        // here.
        la.p_2.b(TextUtils.isEmpty(authority) || uri.getAuthority().equalsIgnoreCase(authority), "The supplied bucketname does not match the storage bucket of the current instance.");
        this.storageRef = new i_2(uri, refParams);
        AppUtils.getSharedPreferences(context).edit();
        this.allDoubtsRef = app.b().q("allDoubts");
        app.b().q("userDoubts");
        this.userDetailsRef = app.b().q("userDetails");
        this.allCommentsRef = app.b().q("allComments");
        this.examsRef = app.b().q("exams");
        app.b().q("youtubedata");
        app.b().q("pinnedMessages");
        this.helpChatsRef = app.b().q("helpChats");
        app.b().q("LiveViewData");
        this.courseInteractiveRef = app.b().q("CourseInteractive");
    }

    /**
     * The Context from the first call is the one used. Contexts passed on later calls are ignored.
     */
    public static DoubtRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DoubtRepository(context);
        }
        return instance;
    }

    /**
     * A model with a doubtId is written over that same key. Without one, it gets a fresh key from
     * userDetailsRef, but the write still goes under allDoubts.
     */
    public final void saveDoubt(DoubtsModel doubtsModel, DoubtSaveListener listener, DoubtEntryListener entryListener) {
        String doubtId;
        if (doubtsModel.getDoubtId() != null) {
            doubtId = doubtsModel.getDoubtId();
        } else {
            // New doubts get a generated push key
            doubtId = this.userDetailsRef.s().r();
        }
        // The id is set on the model before writing, so the stored object carries its own key.
        doubtsModel.setDoubtId(doubtId);
        // Listeners run only on success, via DoubtSaveCallback, and either may be null.
        this.allDoubtsRef.q(doubtId).t(doubtsModel).e(new DoubtSaveCallback(listener, entryListener));
    }
}
