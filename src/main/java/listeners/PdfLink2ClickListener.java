package listeners;

public interface PdfLink2ClickListener {
}
