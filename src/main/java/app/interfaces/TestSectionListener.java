package app.interfaces;

public interface TestSectionListener {
}
