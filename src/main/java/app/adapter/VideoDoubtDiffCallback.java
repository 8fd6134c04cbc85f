package app.adapter;

public interface VideoDoubtDiffCallback {
}
