package callbacks;

public interface DynamicLinkListener {
}
