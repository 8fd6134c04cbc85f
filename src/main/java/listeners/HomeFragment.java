package listeners;

public interface HomeFragment {
}
