package g3;

public interface PdfClickListener {
}
