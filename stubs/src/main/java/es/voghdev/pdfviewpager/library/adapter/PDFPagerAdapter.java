// Stand-in for the PDF view pager library (es.voghdev.pdfviewpager), which no registry serves: the
// adapter for a PDF file given by its path.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
