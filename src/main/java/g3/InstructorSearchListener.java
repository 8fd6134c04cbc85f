package g3;

public interface InstructorSearchListener {
}
