/*
 * Handles clicks on PDF rows and picks its adapter by variant: 0 treats the stored adapter as a
 * CourseContentAdapter, and any other value treats it as a ClassListAdapter. On click it either
 * shows a purchase-required toast or opens the record's PDF through that adapter, depending on the
 * purchased flag.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.model.AllRecordModel;

public final class PurchaseCheckClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.Adapter holder;
    public final AllRecordModel model;
    public final boolean purchased;

    public PurchaseCheckClickListener(boolean purchased, RecyclerView.Adapter adapter, AllRecordModel allRecordModel, int variant) {
        this.variant = variant;
        this.purchased = purchased;
        this.holder = adapter;
        this.model = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        // When purchased is true, the toast is shown and nothing opens; when it is false, the PDF
        // opens. An adapter of the wrong type for the variant throws ClassCastException at the
        // cast.
        switch (this.variant) {
            case 0:
                boolean purchasedForCourse = this.purchased;
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.holder;
                AllRecordModel allRecordModel = this.model;
                // Throws NullPointerException if the adapter or the model is null, before any
                // toast or navigation happens.
                Intrinsics.checkNotNull(courseContentAdapter, "");
                Intrinsics.checkNotNull(allRecordModel, "$video");
                if (purchasedForCourse) {
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    courseContentAdapter.openPdf2(allRecordModel);
                    return;
                }
            default:
                boolean purchasedForClass = this.purchased;
                ClassListAdapter classListAdapter = (ClassListAdapter) this.holder;
                AllRecordModel allRecordModel2 = this.model;
                Intrinsics.checkNotNull(classListAdapter, "");
                Intrinsics.checkNotNull(allRecordModel2, "$video");
                // Same rule as variant 0: a true flag shows the toast, and a false flag opens the
                // PDF through the class list adapter.
                if (purchasedForClass) {
                    Toast.makeText(classListAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    classListAdapter.openPdf(allRecordModel2);
                    return;
                }
        }
    }
}
