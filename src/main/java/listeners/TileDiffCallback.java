package listeners;

public interface TileDiffCallback {
}
