package g3;

public interface CoursePaymentListener {
}
