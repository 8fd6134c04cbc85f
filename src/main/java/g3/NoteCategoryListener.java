package g3;

public interface NoteCategoryListener {
    void onItemClick(String category);
}
