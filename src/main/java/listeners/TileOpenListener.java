package listeners;

public interface TileOpenListener {
}
