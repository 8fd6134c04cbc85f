package ui;

import android.text.TextUtils;
import android.view.View;

import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;

import utils.LoginManager;

/**
 * Click listener whose kind picks the action; target must be the type that kind casts to: 9 starts
 * the PDF download (after the storage check), 10 saves the picked categories, with the ones saved
 * before, which the server's reply then replaces.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                ((PdfWebViewActivity) target).checkStoragePermissionAndDownload();
                break;
            case 10: {
                PreferenceCategoryActivity activity = (PreferenceCategoryActivity) target;
                activity.categoryViewModel.postUserCategory(activity, TextUtils.join(",", activity.selectedCategoryIds),
                        LoginManager.getInstance().getSelectedCategories());
                break;
            }
            default:
                break;
        }
    }
}
