package app.interfaces;

public interface AudioClickListener {
}
