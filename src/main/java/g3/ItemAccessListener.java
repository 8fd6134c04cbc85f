package g3;

public interface ItemAccessListener {
    void closeScreen();

    void dismissProgressDialog();

    void showProgressDialog();
}
