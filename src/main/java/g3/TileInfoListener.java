package g3;

public interface TileInfoListener {
}
