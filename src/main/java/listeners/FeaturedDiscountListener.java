package listeners;

public interface FeaturedDiscountListener {
}
