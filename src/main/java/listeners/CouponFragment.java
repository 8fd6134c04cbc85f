package listeners;

public interface CouponFragment {
    void onCourseTeachersFetched();
}
