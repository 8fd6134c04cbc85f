package app.callbacks;

public interface QualitySelectionListener {
}
