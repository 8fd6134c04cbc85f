package listeners;

public interface ChatRoomsListener {
}
