package listeners;

public interface ConceptListener {
}
