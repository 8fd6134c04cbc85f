package g3;

public interface PdfLinkClickListener {
}
