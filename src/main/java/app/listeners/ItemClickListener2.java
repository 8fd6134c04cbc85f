/*
 * Forwards a list-item click, carrying its position, to the handler chosen by kind. Kinds 0 and 1
 * pass the position to a live player's quiz handler. Kind 2 opens a course after checking the
 * stored user's verification state. Any other kind reports the clicked item's subcategory to the
 * adapter's listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;

import com.google.gson.Gson;
import utils.AppUtils;
import app.adapter.CategoryBookAdapter;
import app.adapter.CourseListAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Position in the owner's list at the time the listener was created. If the list changes
     * afterwards, it can point to a different item or past the end.
     */
    public final int index;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final ExoLiveActivity this$0 = (ExoLiveActivity) owner;
                final int val$position = index;
                this$0.onQuizOptionSelected(val$position);
                break;
            }
            case 1: {
                final LivePlayer1Activity this$2 = (LivePlayer1Activity) owner;
                final int val$position2 = index;
                this$2.onQuizAnswerSelected(val$position2);
                break;
            }
            case 2: {
                final CourseListAdapter this$3 = (CourseListAdapter) owner;
                final int position = index;
                // The check runs only when the course's flag is exactly "1". A null or empty flag,
                // or any other value, opens the course directly.
                if (!AppUtils.isNullOrEmpty(this$3.courses.get(position).getIsAadharMandatory()) && this$3.courses.get(position).getIsAadharMandatory().equals("1")) {
                    final CourseModel item = this$3.courses.get(position);
                    // User details are stored as JSON under "USER_DETAILS". If none are stored,
                    // the default "" makes Gson return null, which leads to the "incomplete"
                    // toast.
                    final String string = AppUtils.getSharedPreferences(this$3.activity).getString("USER_DETAILS", "");
                    final Gson jsonConverter = new Gson();
                    final GeneralModel userDetails = jsonConverter.fromJson(string, GeneralModel.class);
                    if (userDetails != null) {
                        // Image present and status 1 opens the course. Image missing shows a toast
                        // and starts the verification screen. Image present with status 0 reports
                        // progress. Image present with any other status, for example 2, does
                        // nothing.
                        if (!AppUtils.isNullOrEmpty(userDetails.getAadharImage()) && userDetails.getAadharStatus() == 1) {
                            this$3.openCourse(item);
                        }
                        else if (AppUtils.isNullOrEmpty(userDetails.getAadharImage())) {
                            Toast.makeText(this$3.activity, "Aadhaar Verification is mandatory to view the course", 1).show();
                            this$3.activity.startActivity(new Intent(this$3.activity, AadharActivity.class));
                        }
                        else if (!AppUtils.isNullOrEmpty(userDetails.getAadharImage()) && userDetails.getAadharStatus() == 0) {
                            Toast.makeText(this$3.activity, "Aadhaar Verification is in progress", 0).show();
                        }
                    }
                    else {
                        Toast.makeText(this$3.activity, "Aadhaar Verification is incomplete", 0).show();
                    }
                }
                else {
                    this$3.openCourse(this$3.courses.get(position));
                    break;
                }
                break;
            }
            default: {
                final CategoryBookAdapter this$4 = (CategoryBookAdapter) owner;
                final int value = index;
                // The position indexes the adapter's items, and the listener receives only that
                // item's subcategory.
                this$4.listener.onSubCategorySelected(this$4.items.get(value).getSubCategory());
                break;
            }
        }
    }

    public ItemClickListener2(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }
}
