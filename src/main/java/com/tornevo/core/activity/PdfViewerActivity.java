package com.tornevo.core.activity;

// Not written yet (issue 10): only the type, so that its callers resolve; the screen, its layout
// and the members that its callers use are still to be written from those callers.
public class PdfViewerActivity extends app.listeners.PurchaseActivity {
    public static final int DEFAULT_VALUE = 0;
}
