package g3;

public interface StoreSearchListener {
}
