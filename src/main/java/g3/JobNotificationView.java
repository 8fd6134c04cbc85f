package g3;

public interface JobNotificationView {
}
