package g3;

public interface TestimonialListener {
}
