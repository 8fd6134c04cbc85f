package g3;

public interface ItemAccessListener {
}
