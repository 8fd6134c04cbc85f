package listeners;

public interface ClickListener2 {
}
