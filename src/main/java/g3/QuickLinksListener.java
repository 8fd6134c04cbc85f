package g3;

public interface QuickLinksListener {
}
