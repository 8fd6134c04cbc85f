package com.tornevo.core.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

// The type that the teacher screen's fragments and adapters cast their host to; the screen itself is
// UpTeacherDetailsActivity, which extends it. Members that UpTeacherDetailsActivity already holds
// stay there; this type holds the payment-sheet views that it lacks.
public abstract class TeacherDetailsActivity extends app.listeners.PurchaseActivity {
    public static final int initFlag = 0;
    public TextView applyCouponText;
    public LinearLayout submitCoupon;
    public int itemType;

    public abstract void openMyCourse(String courseId, String testId, String isPurchased);

    public abstract void showCourseDetail();
}
