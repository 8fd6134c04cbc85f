package callbacks;

public interface PdfPlayClickListener {
}
