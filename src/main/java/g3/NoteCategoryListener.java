package g3;

public interface NoteCategoryListener {
}
