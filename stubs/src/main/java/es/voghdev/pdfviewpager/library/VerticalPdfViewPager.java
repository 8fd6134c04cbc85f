// Stand-in for the PDF view pager library's VerticalPdfViewPager (es.voghdev.pdfviewpager), which no
// registry serves: a ViewPager that shows a PDF's pages one after another (turned sideways).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context) {
        super(context);
    }

    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
