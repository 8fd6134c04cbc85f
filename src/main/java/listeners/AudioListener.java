package listeners;

public interface AudioListener {
}
