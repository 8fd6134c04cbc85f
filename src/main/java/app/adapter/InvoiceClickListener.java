/*
 * Opens the invoice URL of a MyPurchaseModel through the listener of its MyPurchaseAdapter when a
 * view is clicked.
 */
package app.adapter;

import android.view.View;

import callbacks.CertificateNavigator;
import app.ui.fragments.CertificateViewer;

import com.tornevo.core.model.MyPurchaseModel;

public final class InvoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final MyPurchaseAdapter owner;
    public final MyPurchaseModel model;

    @Override
    public void onClick(View view) {
        // Both branches do the same thing, so the mode value does not change the result.
        switch (mode) {
            case 0:
                {
                    // The listener is read at click time and cast to CertificateViewer, so any
                    // other CertificateNavigator here throws ClassCastException.
                    CertificateNavigator listener = this.owner.listener;
                    String invoiceURL = this.model.getInvoiceURL();
                    ((CertificateViewer) listener).openInvoice(invoiceURL);
                    return;
                }
            default:
                {
                    CertificateNavigator listener = this.owner.listener;
                    String invoiceURL = this.model.getInvoiceURL();
                    ((CertificateViewer) listener).openInvoice(invoiceURL);
                    return;
                }
        }
    }

    public InvoiceClickListener(MyPurchaseAdapter myPurchaseAdapter, MyPurchaseModel myPurchaseModel, int mode) {
        this.mode = mode;
        this.owner = myPurchaseAdapter;
        this.model = myPurchaseModel;
    }
}
