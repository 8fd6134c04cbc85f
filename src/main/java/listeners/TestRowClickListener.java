package listeners;

public interface TestRowClickListener {
}
