package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.binding.HomeEbookItemBinding;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

/**
 * Card click of StudyModelAdapter's home ebook row. A free or bought item opens its PDF (the in-app
 * viewer for a ".pdf" link, otherwise a VIEW intent); any other item goes to MainActivity's
 * checkout as study material, as the study material list does.
 */
public final class StudyClickListener implements View.OnClickListener {
    public final StudyModel model;
    public final HomeEbookItemBinding binding;
    public final StudyModelAdapter.StudyViewHolder viewHolder;
    public final StudyModelAdapter adapter;

    public StudyClickListener(StudyModel model, HomeEbookItemBinding binding, StudyModelAdapter.StudyViewHolder viewHolder, StudyModelAdapter adapter) {
        this.model = model;
        this.binding = binding;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if ("1".equals(model.getFreeStatus()) || "1".equals(model.getPurchasedStatus())) {
            if (model.getPdfLink().endsWith(".pdf")) {
                Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                adapter.activity.startActivity(intent);
            } else {
                adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getPdfLink())));
            }
        } else {
            adapter.activity.proceedToCheckout(Integer.parseInt(model.getId()), PurchaseType.StudyMaterial.getKey(), model.getTitle(), model.getPrice(), adapter.activity, 0, 0, new PaymentDetailsModel(null, null, model.getImage()));
        }
    }
}
