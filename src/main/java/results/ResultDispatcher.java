package results;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import utils.AppUtils;

/**
 * Result of a permission request; kind picks the screen. Kind 3: the sign-up screen's storage
 * permission, which a denial asks for again after a toast; a grant does nothing here.
 */
public final class ResultDispatcher implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        switch (kind) {
            case 3: {
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                if (!granted) {
                    Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    AppUtils.requestStoragePermission(activity.galleryLauncher);
                }
                break;
            }
            default:
                break;
        }
    }
}
