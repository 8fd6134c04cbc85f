package app.interfaces;

public interface OfferListener {
}
