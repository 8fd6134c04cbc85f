package com.tornevo.core.activity;

// The type that the teacher screen's fragments and adapters cast their host to; the screen itself is
// UpTeacherDetailsActivity, which extends it. The payment-sheet members its callers use are still to
// be written from those callers.
public class TeacherDetailsActivity extends app.listeners.PurchaseActivity {
}
